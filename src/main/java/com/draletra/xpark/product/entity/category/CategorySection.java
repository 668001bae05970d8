/*
 * Pairs a CategoryBean with a header flag through the SectionEntity interface, so a sectioned list
 * can call isHeader() to tell header rows from ordinary category rows.
 */
package com.draletra.xpark.product.entity.category;

import com.draletra.xpark.product.entity.CategoryBean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CategorySection implements SectionEntity {
    private boolean isHeader;
    private CategoryBean bean;
    public CategorySection(boolean isHeader, CategoryBean t) {
        this.isHeader = isHeader;
        this.bean = t;

    }

    public CategoryBean getObject() {
        return bean;
    }

    @Override
    public boolean isHeader() {
        return isHeader;
    }
}
