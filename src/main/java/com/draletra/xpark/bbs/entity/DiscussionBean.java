/*
 * Models a discussion as nested objects. The data node has a type, attributes and relationships.
 * The attributes hold a title, content, cover, images, a poll and products, and the relationships
 * hold tag references by id and type. No field has an initializer, so any part left unset stays
 * null, false or 0.
 */
package com.draletra.xpark.bbs.entity;

import java.util.List;

public class DiscussionBean {

    public DiscussionData data;

    public static class DiscussionData {
        public String type;
        public AttributeDataBean attributes;
        public RelationShipDataBean relationships;
    }

    public static class AttributeDataBean {
        public String title;
        public String content;
        public String cover;
        public List<String> images;
        //投票信息
        public PollBean poll;
        /**
         * Each product pairs a numeric id with a detail record in which every value, prices
         * included, is a string.
         */
        public List<PollProductBean> products;
    }

    public static class RelationShipDataBean {
        public TagDataBean tags;
    }

    public static class PollBean {
        public String question;
        public String endDate;
        //公开性
        public boolean publicPoll;
        /**
         * The poll's options are not on the poll itself; they sit one level down as a list of
         * strings in this relationships node.
         */
        public RelationBean relationships;
    }

    public static class PollProductBean {
        public int id;
        public DetailBean detail;
    }

    public static class RelationBean {
        public List<String> options;
    }

    public static class DetailBean {
        public String product_id;
        public String product_img;
        public String product_name;
        public String product_origin_price;
        public String product_price;
        public String product_symbol;
        public String product_url;
    }

    public static class TagDataBean {
        /**
         * The tag references sit two levels down, at relationships.tags.data, where each entry is
         * an id and type pair.
         */
        public List<TagTypeBean> data;
    }

    public static class TagTypeBean {
        public String id;
        public String type;
    }
}
