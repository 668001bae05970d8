/*
 * Groups one page's banner list, discussion list and tag list. Every class here is Serializable,
 * so the whole object graph can be serialized.
 */
package com.draletra.xpark.bbs.entity;

import java.io.Serializable;
import java.util.List;

public class PageBean implements Serializable {

    public BannerListBean banner;
    public PostListBean discussion;
    public TagListBean tags;

    /**
     * This class is non-static, so an instance needs an enclosing PageBean and holds a hidden
     * reference to it. That reference is serialized along with the instance; TagListBean below
     * works the same way.
     */
    public class BannerListBean implements Serializable {

        public List<BannerBean> list;
    }

    public static class BannerBean implements Serializable {
        public String banner_url;
        public String target_url;
        public String id;
    }

    public class TagListBean implements Serializable {
        public List<TagBean> list;
    }

    public static class TagBean implements Serializable {
        public String id;
        public String name;

        public TagBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

}
