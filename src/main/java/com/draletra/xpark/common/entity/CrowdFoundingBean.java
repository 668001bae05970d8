/*
 * Holds one crowdfunding entry, mapped from JSON by Gson. It carries target and actual amounts,
 * progress, start and end times, and the linked product. Keys differ from field names where
 * @SerializedName maps snake case onto camel case. Most values, including amounts and the enabled
 * and deleted markers, are kept as strings, so callers parse or compare the text themselves.
 * Fields absent from the JSON keep their Java defaults: null for objects and 0 for the two
 * timestamps.
 */
package com.draletra.xpark.common.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The data bean class CrowdFoundingBean.
 */
public class CrowdFoundingBean {


    public ProductBean product;

    /**
     * Each amount comes in two forms: a raw string and a ready formatted string. Neither is
     * computed from the other in this class.
     */
    @SerializedName("actual_amount")
    private String actualAmount;
    @SerializedName("actual_amount_formatted")
    private String actualAmountFormatted;
    private String country;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    /**
     * enabled is kept as text rather than a boolean, so a check must compare the string value.
     */
    private String enabled;
    @SerializedName("end_time")
    private String endTime;
    /**
     * Each time comes both as display text and as a numeric timestamp. An absent timestamp reads
     * as 0.
     */
    @SerializedName("end_timestamp")
    private long endTimestamp;
    private String id;
    /**
     * isDeleted is also a string marker, compared as text by whoever reads it.
     */
    @SerializedName("is_deleted")
    private String isDeleted;
    @SerializedName("product_id")
    private String productId;
    private String progress;
    @SerializedName("progress_display")
    private String progressDisplay;
    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives, such as a String, a Double,
     * a map for an object, or null. Readers must check the runtime type before using it.
     */
    @SerializedName("short_description")
    private Object shortDescription;
    private String sku;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("start_timestamp")
    private long startTimestamp;
    @SerializedName("target_amount")
    private String targetAmount;
    @SerializedName("target_amount_formatted")
    private String targetAmountFormatted;
    private String timezone;
    private String title;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Also Object, for the same reason. Its runtime type follows the JSON value.
     */
    @SerializedName("updated_by")
    private Object updatedBy;


    public String getActualAmount() {
        return actualAmount;
    }

    public String getActualAmountFormatted() {
        return actualAmountFormatted;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getEndTime() {
        return endTime;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public String getId() {
        return id;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public ProductBean getProduct() {
        return product;
    }

    public String getProductId() {
        return productId;
    }

    public String getProgress() {
        return progress;
    }

    public String getProgressDisplay() {
        return progressDisplay;
    }

    public Object getShortDescription() {
        return shortDescription;
    }

    public String getSku() {
        return sku;
    }

    public String getStartTime() {
        return startTime;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public String getTargetAmount() {
        return targetAmount;
    }

    public String getTargetAmountFormatted() {
        return targetAmountFormatted;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualAmountFormatted(String actualAmountFormatted) {
        this.actualAmountFormatted = actualAmountFormatted;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Replaces the product object directly. It does not change productId, so the two can drift
     * apart if only one is set.
     */
    public void setProduct(ProductBean productBean) {
        this.product = productBean;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setProgressDisplay(String progressDisplay) {
        this.progressDisplay = progressDisplay;
    }

    public void setShortDescription(Object shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public void setTargetAmount(String targetAmount) {
        this.targetAmount = targetAmount;
    }

    public void setTargetAmountFormatted(String targetAmountFormatted) {
        this.targetAmountFormatted = targetAmountFormatted;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }





    /**
     * Product summary nested under the "product" key. Its fields have no annotations, so each JSON
     * key is read under the exact field name, snake case included.
     */
    public static class ProductBean {

        public String final_price_symbol;
        public String imgurl;
        public String name;
        public String regular_price_symbol;

    }
}
