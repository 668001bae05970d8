/*
 * Holds a group-purchase promotion read by Gson, with every snake_case JSON key mapped to a
 * camelCase field through @SerializedName. The time window comes twice, once as start/end text and
 * once as start/end longs; nothing here checks that the pairs agree or that start comes before
 * end. The two colour strings and the html string are kept exactly as sent, with no parsing.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import com.google.gson.annotations.SerializedName;

public class GroupPurchase {
    @SerializedName(value = "end_time")
    private String endTime;
    @SerializedName(value = "end_timestamp")
    private long endTimestamp;
    @SerializedName(value = "start_time")
    private String startTime;
    @SerializedName(value = "start_timestamp")
    private long startTimestamp;
    /**
     * Raw HTML text, stored unparsed; rendering it is left to the caller.
     */
    private String html;
    @SerializedName(value = "bg_end_color")
    private String bgEndColor;
    @SerializedName(value = "bg_start_color")
    private String bgStartColor;

    /**
     * Read from promotion_title, and null when that key is absent.
     */
    @SerializedName(value = "promotion_title")
    private String promotionTitle;

    public String getBgEndColor() {
        return bgEndColor;
    }

    public String getBgStartColor() {
        return bgStartColor;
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

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public double getStartTimestamp() {
        return startTimestamp;
    }

    public void setBgEndColor(String bgEndColor) {
        this.bgEndColor = bgEndColor;
    }

    public void setBgStartColor(String bgStartColor) {
        this.bgStartColor = bgStartColor;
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
