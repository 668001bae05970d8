/*
 * Nests a report record whose relationships point to a post and a user, and whose attributes carry
 * a reason and a reason detail. Each reference is wrapped as data with a type and an id.
 */
package com.draletra.xpark.bbs.entity;

public class ReportPostData {

    public ReportPostBean data;

    public static class ReportPostBean {
        public RelationShipBean relationships;
        public AttributesBean attributes;
        public String type;

    }

    public static class RelationShipBean {
        public ShipBean post;
        public ShipBean user;
    }

    /**
     * ShipBean adds an extra data level, so a reference is read as relationships.post.data.id, not
     * relationships.post.id.
     */
    public static class ShipBean {
        public ShipData data;
    }

    public static class ShipData {
        public String type;
        public String id;

        public ShipData(String type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    public static class AttributesBean {
        public String reason;
        public String reasonDetail;

        public AttributesBean(String reason, String reasonDetail) {
            this.reason = reason;
            this.reasonDetail = reasonDetail;
        }
    }
}
