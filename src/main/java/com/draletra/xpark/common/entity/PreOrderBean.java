/*
 * Holds the settings of a pre-order activity parsed from JSON by Gson. It covers display colours
 * and a title, an HTML body, a direct-shopping marker, a join marker and a level. The activity
 * start and end and the add-to-cart cutoff each come both as text and as a numeric timestamp. The
 * class only stores and returns values. Timestamps missing from the JSON read as 0.
 */
package com.draletra.xpark.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Pre_order data class
 */
public class PreOrderBean {
    @SerializedName("bg_start_color")
    private String bgStartColor;
    @SerializedName("bg_end_color")
    private String bgEndColor;
    @SerializedName("promotion_title")
    private String promotionTitle;
    @SerializedName("html")
    private String html;
    /**
     * Kept as a string, so callers compare the text to decide whether direct shopping applies.
     */
    @SerializedName("can_direct_shopping")
    private String canDirectShopping;
    @SerializedName("start_timestamp")
    private long startTimestamp;
    @SerializedName("end_timestamp")
    private long endTimestamp;
    /**
     * The add-to-cart cutoff is held apart from the activity end, so the two can differ.
     */
    @SerializedName("add_cart_end_timestamp")
    private long addCartEndTimestamp;
    @SerializedName("end_time")
    private String endTime;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("is_join")
    private String isJoin;
    @SerializedName("add_cart_end_time")
    private String addCartEndTime;
    private String level;

    public String getAddCartEndTime() {
        return addCartEndTime;
    }

    public long getAddCartEndTimestamp() {
        return addCartEndTimestamp;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public String getBgStartColor() {
        return bgStartColor;
    }

    public String getCanDirectShopping() {
        return canDirectShopping;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getHtml() {
        return html;
    }

    public String getIsJoin() {
        return isJoin;
    }

    public String getLevel() {
        return level;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }


    public void setAddCartEndTime(String addCartEndTime) {
        this.addCartEndTime = addCartEndTime;
    }

    /**
     * Takes an int, which Java widens into the long field. Values outside the int range can't be
     * set through this method.
     */
    public void setAddCartEndTimestamp(int addCartEndTimestamp) {
        this.addCartEndTimestamp = addCartEndTimestamp;
    }

    public void setBgEndColor(String bgEndColor) {
        this.bgEndColor = bgEndColor;
    }

    public void setBgStartColor(String bgStartColor) {
        this.bgStartColor = bgStartColor;
    }

    public void setCanDirectShopping(String canDirectShopping) {
        this.canDirectShopping = canDirectShopping;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }
}
