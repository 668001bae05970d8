/*
 * Serializable bottom bar item: title, link target, URL type, order and logo images.
 */
package com.draletra.xpark.common.entity.country;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BottomBarBean implements Serializable {
    public String target;
    public String title;
    /**
     * native is a Java keyword, so the JSON key is mapped onto isNative; the value stays a String.
     */
    @SerializedName("native")
    public String isNative;
    public String url_type;
    public String url_type_code;
    public String large_logo;
    public String order;
    public LogoBean logo;

    public static class LogoBean implements Serializable {
        public String side_a_1;
        public String side_a_2;
        public String side_a_3;
        public String side_b_1;
        public String side_b_2;
        public String side_b_3;
    }
}
