/*
 * Holds a deposit promotion parsed from JSON by Gson. It contains the activity window as both
 * formatted text and numeric timestamps, display colours and texts, price strings, a link and an
 * HTML body. Every field has a plain getter and setter, and nothing here parses or checks the
 * values. Absent keys leave strings null and the timestamps 0.
 */
package com.draletra.xpark.common.entity;

import com.google.gson.annotations.SerializedName;

public class DepositInfoBean {

    /**
     * id and name have no annotation, so they read the JSON keys "id" and "name".
     */
    private String id;
    private String name;
    /**
     * The formatted start and end times are separate strings from the numeric timestamps. They are
     * not derived from each other here, so a caller that sets one should set its pair too.
     */
    @SerializedName("activity_start_time_format")
    private String activityStartTimeFormat;
    @SerializedName("activity_end_time_format")
    private String activityEndTimeFormat;
    @SerializedName("activity_start_time")
    private long activityStartTime;
    @SerializedName("activity_end_time")
    private long activityEndTime;
    /**
     * The join state is a string, so callers test it by comparing the text.
     */
    @SerializedName("is_join")
    private String isJoin;

    /**
     * The gradient colours are kept as raw strings. Turning them into colour values is left to the
     * caller.
     */
    @SerializedName("bg_start_color")
    private String bgStartColor;
    @SerializedName("bg_end_color")
    private String bgEndColor;
    @SerializedName("promotion_title")
    private String promotionTitle;
    @SerializedName("welcome_message")
    private String welcomeMessage;
    /**
     * All three price figures are strings as received. No arithmetic links them in this class.
     */
    @SerializedName("deposit_product_price")
    private String depositProductPrice;
    @SerializedName("deposit_product_discount")
    private String depositProductDiscount;
    @SerializedName("after_deposit_price")
    private String afterDepositPrice;
    @SerializedName("activity_link_url")
    private String activityLinkUrl;
    /**
     * html has no annotation and reads the JSON key "html". It holds markup as text for the caller
     * to render.
     */
    private String html;


    /**
     * Returns 0 when the JSON had no activity_end_time.
     */
    public long getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityEndTimeFormat() {
        return activityEndTimeFormat;
    }

    public String getActivityLinkUrl() {
        return activityLinkUrl;
    }

    public long getActivityStartTime() {
        return activityStartTime;
    }

    public String getActivityStartTimeFormat() {
        return activityStartTimeFormat;
    }

    public String getAfterDepositPrice() {
        return afterDepositPrice;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public String getBgStartColor() {
        return bgStartColor;
    }

    public String getDepositProductDiscount() {
        return depositProductDiscount;
    }

    public String getDepositProductPrice() {
        return depositProductPrice;
    }

    public String getHtml() {
        return html;
    }

    public String getId() {
        return id;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public String getName() {
        return name;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getWelcomeMessage() {
        return welcomeMessage;
    }


    public void setActivityEndTime(long activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityEndTimeFormat(String activityEndTimeFormat) {
        this.activityEndTimeFormat = activityEndTimeFormat;
    }

    public void setActivityLinkUrl(String activityLinkUrl) {
        this.activityLinkUrl = activityLinkUrl;
    }

    public void setActivityStartTime(long activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setActivityStartTimeFormat(String activityStartTimeFormat) {
        this.activityStartTimeFormat = activityStartTimeFormat;
    }

    public void setAfterDepositPrice(String afterDepositPrice) {
        this.afterDepositPrice = afterDepositPrice;
    }

    public void setBgEndColor(String bgEndColor) {
        this.bgEndColor = bgEndColor;
    }

    public void setBgStartColor(String bgStartColor) {
        this.bgStartColor = bgStartColor;
    }

    public void setDepositProductDiscount(String depositProductDiscount) {
        this.depositProductDiscount = depositProductDiscount;
    }

    public void setDepositProductPrice(String depositProductPrice) {
        this.depositProductPrice = depositProductPrice;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }
}
