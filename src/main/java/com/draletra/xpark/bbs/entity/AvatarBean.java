/*
 * Carries a single avatar URL, supplied through the constructor and left publicly writable.
 */
package com.draletra.xpark.bbs.entity;

public class AvatarBean {

    public String avatar_url;

    public AvatarBean(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
