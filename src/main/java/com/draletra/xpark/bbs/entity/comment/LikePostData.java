/*
 * Same shape as the comment like body but aimed at a discussion, with type discussions in the
 * sample, plus a top-level locale_country string beside data.
 */
package com.draletra.xpark.bbs.entity.comment;

public class LikePostData {

    /**
     * data : {"type":"discussions","id":"2528098","attributes":{"isLiked":true}}
     * locale_country : in
     */

    public LikePostBean data;
    public String locale_country;

    public static class LikePostBean {
        /**
         * type : discussions
         * id : 2528098
         * attributes : {"isLiked":true}
         */

        public String type;
        public String id;
        public LikeBean attributes;
    }

    public static class LikeBean {
        /**
         * isLiked : true
         */

        public boolean isLiked;

        /**
         * A separate LikeBean from the one in LikeCommentData; a null argument throws
         * NullPointerException when it is unboxed.
         */
        public LikeBean(Boolean isLike) {
            this.isLiked = isLike;
        }
    }
}
