/*
 * Holds five public mutable fields; activeId defaults to 0, strings to null.
 */
package com.draletra.xpark.product.entity;

public class ActivityClientBean {

    public int activeId;
    public String activeName;
    public String clientId;
    public String googleId;
    public String packageName;
}
