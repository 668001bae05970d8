/*
 * Holds one read-only name; with no setter, it stays as loaded.
 */
package com.draletra.xpark.product.entity;

public class QuickSearchBean {
    private String name;

    public String getName() {
        return name;
    }
}
