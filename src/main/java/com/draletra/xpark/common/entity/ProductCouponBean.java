/*
 * Holds one coupon as read from JSON, with every value kept as a String, and builds a display
 * string for its validity period from the start and end dates.
 */
package com.draletra.xpark.common.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券
 */

public class ProductCouponBean {

    /**
     * SerializedName maps the snake_case JSON keys rule_id, by_percent, from_date and to_date onto
     * these camelCase fields; the other fields match their keys by name.
     */
    @SerializedName("rule_id")
    private String ruleId;//规则id
    private String amount;//金额
    @SerializedName("by_percent")
    private String byPercent;//是否按百分比设施
    private String obtained;//是否可领取
    @SerializedName("from_date")
    private String fromDate;//开始日期
    @SerializedName("to_date")
    private String toDate;//结束日期
    private String name;//名称
    private String description;//描述

    public String getAmount() {
        return amount;
    }

    public String getByPercent() {
        return byPercent;
    }

    public String getDescription() {
        return description;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getName() {
        return name;
    }

    public String getObtained() {
        return obtained;
    }

    public String getRuleId() {
        return ruleId;
    }

    public String getToDate() {
        return toDate;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setByPercent(String byPercent) {
        this.byPercent = byPercent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObtained(String obtained) {
        this.obtained = obtained;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    /**
     * Joins the dates with a hyphen only when both are present, else returns whichever one is
     * present, else an empty string. TextUtils.isEmpty treats null and "" alike, so a null date is
     * never printed: fromDate "A" and toDate "B" give "A-B", while fromDate "A" with toDate null
     * gives "A".
     */
    public String showDate() {
        if (!TextUtils.isEmpty(fromDate) && !TextUtils.isEmpty(toDate)) {
            return fromDate + "-" + toDate;
        } else if (!TextUtils.isEmpty(fromDate)) {
            return fromDate;
        } else if (!TextUtils.isEmpty(toDate)) {
            return toDate;
        } else {
            return "";
        }
    }
}
