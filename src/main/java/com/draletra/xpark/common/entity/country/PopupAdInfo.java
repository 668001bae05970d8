/*
 * Serializable popup ad: image URL and size, link target, URL type, display duration and status,
 * all but the size as Strings.
 */
package com.draletra.xpark.common.entity.country;

import java.io.Serializable;

public class PopupAdInfo implements Serializable{
    public String image_url;
    public int image_width;
    public int image_height;
    public String target;
    public String url_type;
    public String display_duration;
    public String url_type_code;
    public String popup_ad_status;//是否开启
}
