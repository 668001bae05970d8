/*
 * Read-only holder for one hot-search entry: every field has only a getter, and all four are
 * strings, including url_type_code.
 */
package com.draletra.xpark.product.entity;

/**
 * A hot search word and the link it opens.
 */
public class HotSearchBean {
    private String name;
    private String url_type;
    private String target;
    private String url_type_code;

    public String getName() {
        return name;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getTarget() {
        return target;
    }

    public String getUrl_type_code() {
        return url_type_code;
    }
}
