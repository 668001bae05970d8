/*
 * A category tree node that nests through children, one level per depth; name is the only field a
 * caller can change after loading.
 */
package com.draletra.xpark.product.entity;

import java.util.List;

/**
 * A catalogue category: top level, section (second level) or tile (third level).
 */
public class CategoryBean {
    private String id;
    private String name;
    private String image;
    private String promotion_type;
    private List<CategoryBean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    /**
     * May be null for a leaf, so check it before iterating.
     */
    public List<CategoryBean> getChildren() {
        return children;
    }
}
