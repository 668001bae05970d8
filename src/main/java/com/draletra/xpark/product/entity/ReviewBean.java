/*
 * Review record holding text, images and four int percentage scores plus customer and product ids,
 * with no logic beyond plain getters and setters. Every int defaults to 0 and every reference to
 * null, so an unset score reads the same as a real zero.
 */
package com.draletra.xpark.product.entity;

import java.util.List;

public class ReviewBean {
    /**
     * The four percent fields are plain ints; nothing here limits them to 0 to 100 or derives
     * allPercent from the other three.
     */
    private int allPercent;
    /**
     * Stored as an int rather than a boolean, so any int value is accepted.
     */
    private int anonymous;
    private int attitudePercent;
    private String customerId;
    private String detail;
    /**
     * Null until set; held and returned by reference, so callers share the same list.
     */
    private List<String> images;
    private int packagePercent;
    private String phoneType;
    private String productId;
    private int speedPercent;
    private String title;

    public int getAllPercent() {
        return allPercent;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public int getAttitudePercent() {
        return attitudePercent;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getImages() {
        return images;
    }

    public int getPackagePercent() {
        return packagePercent;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getProductId() {
        return productId;
    }

    public int getSpeedPercent() {
        return speedPercent;
    }

    public String getTitle() {
        return title;
    }

    public void setAllPercent(int allPercent) {
        this.allPercent = allPercent;
    }

    public void setAnonymous(int anonymous) {
        this.anonymous = anonymous;
    }

    public void setAttitudePercent(int attitudePercent) {
        this.attitudePercent = attitudePercent;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Stores the caller's list itself; later changes to it appear in this review.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPackagePercent(int packagePercent) {
        this.packagePercent = packagePercent;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSpeedPercent(int speedPercent) {
        this.speedPercent = speedPercent;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
