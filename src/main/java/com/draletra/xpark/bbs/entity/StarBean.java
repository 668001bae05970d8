/*
 * Wraps one record that has a type and an id. Its attributes hold a single subscription flag.
 */
package com.draletra.xpark.bbs.entity;

/**
 * 关注收藏
 */
public class StarBean {

    public StarData data;

    public static class StarData {
        public String type;
        public String id;
        public AttributesBean attributes;

        /**
         * The constructor sets only the type and the id, so attributes stays null until it is
         * assigned.
         */
        public StarData(String type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    public static class AttributesBean {
        public boolean subscription;

        public AttributesBean(boolean subscription) {
            this.subscription = subscription;
        }

        /**
         * Leaves subscription at false, its default.
         */
        public AttributesBean() {
        }
    }
}
