package com.draletra.xpark.product.entity.goodsdetails;

/**
 * One label/value line of the pick-up confirm dialog.
 */
public class SelectBean {
    public String selectLabel;
    public String selectValue;

    public SelectBean(String selectLabel, String selectValue) {
        this.selectLabel = selectLabel;
        this.selectValue = selectValue;
    }
}
