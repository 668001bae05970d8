/*
 * Wraps one record that has a type and an id, with attributes that carry a hidden flag and a
 * sticky flag.
 */
package com.draletra.xpark.bbs.entity;

public class ReportData {

    public ReportBean data;

    public static class ReportBean {
        public String type;
        public String id;
        public AttributesBean attributes;

        /**
         * The constructor sets only the type and the id, so attributes stays null until it is
         * assigned.
         */
        public ReportBean(String type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    public static class AttributesBean {
        public boolean isHidden;
        public boolean isSticky;

        /**
         * Sets only isSticky, so isHidden keeps its default of false.
         */
        public AttributesBean(boolean isSticky) {
            this.isSticky = isSticky;
        }

        public AttributesBean() {
        }
    }
}
