/*
 * Lists comment entries. Each entry holds the comment text and time, a title, a creation time and
 * a cover, along with avatar, username and nickname strings.
 */
package com.draletra.xpark.bbs.entity.account;

import java.util.List;

public class UserCommentListBean {

    public List<UserCommentBean> list;

    public static class UserCommentBean {

        public String comment_content;
        public String comment_at;
        public String title;
        public String created_at;
        public String cover;

        public String avatar_url;
        public String username;
        public String nickname;
    }
}
