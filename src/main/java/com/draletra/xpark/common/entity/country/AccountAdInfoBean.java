/*
 * Serializable account ad entry: an image URL with integer width and height, plus its link target
 * and URL type.
 */
package com.draletra.xpark.common.entity.country;

import java.io.Serializable;

public class AccountAdInfoBean implements Serializable {
    public String image_url;
    public int image_width;
    public int image_height;
    public String target;
    public String url_type;
    public String url_type_code;
}
