/*
 * Holds one page of comments on a post: total is the count reported with it, and data lists
 * comment entries, each with author nickname and avatar, like state and counts, an optional first
 * reply, and a reply list with a hasMore flag.
 */
package com.draletra.xpark.bbs.entity.comment;

import java.util.ArrayList;
import java.util.List;

public class PostCommentData {

    public int total;

    public List<PostCommentBean> data;

    public static class PostCommentBean {
        /**
         * id : 2529286
         * discussion_id : 3610
         * comment_content : rngfh
         * is_liked : true
         * is_author : false
         * comment_at : 1650595174
         * reply_count : 0
         * comment_likes_count : 1
         * relationships : {}
         * additional_fields : {}
         */

        public int id;
        public String comment_content;
        public boolean is_liked;
        public String avatar_url;
        public String nickname;
        public boolean is_author;
        public String comment_at;
        public int comment_likes_count;
        public int reply_count;
        public int first_reply_id;
        public ReplyBean first_reply;
        /**
         * Starts as an empty list, so a freshly built comment has a non-null list before any
         * replies are added.
         */
        public List<ReplyBean> replyList = new ArrayList<>();
        public boolean hasMore;//是否还有回复
    }
}
