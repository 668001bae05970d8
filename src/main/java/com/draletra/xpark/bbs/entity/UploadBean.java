/*
 * Holds a list of entries. Each entry's attributes give a url, a type and a video preview as
 * strings.
 */
package com.draletra.xpark.bbs.entity;

import java.util.List;

public class UploadBean {

    public List<AttributeListBean> list;

    public static class AttributeListBean {
        public AttributesBean attributes;
    }

    public static class AttributesBean {
        public String url;
        public String type;
        public String video_preview;
    }
}
