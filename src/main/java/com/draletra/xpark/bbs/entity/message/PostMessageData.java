package com.draletra.xpark.bbs.entity.message;

import java.util.List;

public class PostMessageData {

    public List<PostMessageBean> data;

    /**
     * The int id, long created_timestamp and String type follow the sample.
     */
    public static class PostMessageBean {

        /**
         * id : 12283336
         * discussion_id : 3111
         * discussion_title : Look at the bottom left corner with 3x zoom
         * isRead:false
         * type : likeDiscussion
         * created_timestamp : 1655214186
         */

        public int id;
        public boolean isRead;//是否被阅读
        public int discussion_id;//帖子id
        public String discussion_title;//帖子标题
        /**
         * Kept as a raw String, e.g. likeDiscussion in the sample.
         */
        public String type;//评论or回复
        /**
         * The sender as a nested object with id, nickname and avatar_url.
         */
        public MessageUserBean from_user;//发出通知方
        /**
         * A long; ids here are int.
         */
        public long created_timestamp;
    }

    public static class MessageUserBean {
        /**
         * id : 2528836
         */

        public int id;
        public String nickname;
        public String avatar_url;

    }
}
