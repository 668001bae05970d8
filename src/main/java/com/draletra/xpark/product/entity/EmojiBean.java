/*
 * Two public string fields, alt and src, with no logic; null until assigned.
 */
package com.draletra.xpark.product.entity;

public class EmojiBean {
    public String alt;
    public String src;
}
