/*
 * Holds a list of post summaries. Each summary has author details, counters, a video flag and a
 * cover image with its URL, type and size.
 */
package com.draletra.xpark.bbs.entity;

import java.io.Serializable;
import java.util.List;

public class PostListBean implements Serializable {
    public List<PostBean> list;

    /**
     * Both nested classes are non-static, so each instance needs an enclosing PostListBean and
     * keeps a reference to it. All three classes are Serializable, so the whole graph can
     * serialize.
     */
    public class PostBean implements Serializable {
        public String id;
        public String username;
        public String nickname;
        public int sex;
        public String avatar_url;
        public String title;
        public int comment_count;
        public boolean is_included_video;
        public int posts_count;
        public int page_views;
        public CoverBean cover;
        public int likes_count;
    }

    public class CoverBean implements Serializable {
        public String url;
        public String mime;
        public int width;
        public int height;
        public String type;
    }

}
