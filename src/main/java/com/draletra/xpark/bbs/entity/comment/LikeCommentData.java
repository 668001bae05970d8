/*
 * Models a like toggle on a comment: data holds a type, an id and an attributes object with the
 * isLiked flag, as in the sample JSON where type is posts.
 */
package com.draletra.xpark.bbs.entity.comment;

public class LikeCommentData {

    /**
     * data : {"type":"posts","id":"2531128","attributes":{"isLiked":true}}
     */

    public LikeCommentBean data;

    public static class LikeCommentBean {
        /**
         * type : posts
         * id : 2531128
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
         * The Boolean argument is unboxed into the primitive field, so passing null throws
         * NullPointerException.
         */
        public LikeBean(Boolean ifLike) {
            this.isLiked = ifLike;
        }
    }
}
