/*
 * Describes one post. A detail block holds the title, counters, viewer flags, tags, images and
 * ids. A list of included records goes with it, each identified by an id and a type and carrying
 * its own attributes.
 */
package com.draletra.xpark.bbs.entity;

import java.util.List;

public class PostDataBean {

    public DetailBean attributes;
    public List<IncludeBean> included;

    public static class DetailBean {
        public String title;
        /**
         * The field names here mix camelCase and snake_case. Any mapper that matches by name must
         * use each name exactly as written.
         */
        public boolean isSticky;
        public int likes_count;
        public int commentCount;
        public boolean is_voted;
        public boolean is_include_survey;
        public boolean is_surveyed;
        public boolean is_liked;
        public boolean is_subscription;
        public boolean is_followed;
        public int first_post_id;
        public List<PostTagBean> discussion_tags;
        public List<ImageBean> images;
        public int crowd_funding_id;
        public boolean is_include_products;
        public boolean is_include_polls;

    }

    /**
     * All included records use this one shape, and only the type string tells them apart.
     */
    public static class IncludeBean {
        public String id;
        public String type;
        public IncludeAttributesBean attributes;
    }

    /**
     * This one attributes class mixes naming fields with a number and a content field. Any value
     * that is not set stays null or 0.
     */
    public static class IncludeAttributesBean {
        public String displayName;
        public String avatarUrl;
        public String nickname;
        public String username;
        public int number;
        public String contentHtmlPure;
    }

    public static class PostTagBean {
        public String name;
    }

    public static class ImageBean {
        public String src;
        public String type;
        public String videoSrc;
    }

}
