/*
 * Models one reply under a comment: its own id, content, author nickname and avatar, plus a link
 * to the reply it answers through parent_reply_id and the nested parent_reply, whose user gives
 * that author's id and nickname.
 */
package com.draletra.xpark.bbs.entity.comment;

public class ReplyBean {


    /**
     * id : 2533958
     * parent_reply_id : 2533957
     * reply_content : 3wr34
     * is_author : false
     * created_at : 1650708569
     * relationships : {}
     * additional_fields : {}
     */

    public int id;
    /**
     * In the sample this is 2533957, the same id the nested parent_reply carries, so both point at
     * the reply being answered.
     */
    public int parent_reply_id;
    public String reply_content;
    public boolean is_author;
    public String avatar_url;
    public String nickname;
    public String created_at;
    public ParentReplyBean parent_reply;


    public static class ParentReplyBean {
        /**
         * id : 2533957
         * reply_content : 2q3e32
         * created_at : 2022-04-23T09:09:29Z
         */

        public int id;
        public ReplyUserBean user;
        public String reply_content;
        public String created_at;

    }

    public static class ReplyUserBean {

        /**
         * id : 2527707
         */

        public int id;
        public String nickname;

    }
}
