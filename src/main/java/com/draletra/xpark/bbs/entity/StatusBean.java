/*
 * Holds four viewer flags for voted, liked, subscribed and followed, and each is false by default.
 */
package com.draletra.xpark.bbs.entity;

public class StatusBean {
    public boolean is_voted;
    public boolean is_liked;
    public boolean is_subscription;
    public boolean is_followed;
}
