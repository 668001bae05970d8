/*
 * Two public string fields, target and url_type, both null until assigned.
 */
package com.draletra.xpark.product.entity;

public class DeeplinkTypeBean {

    public String target;
    public String url_type;
}
