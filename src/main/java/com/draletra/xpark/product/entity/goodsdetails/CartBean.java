/*
 * Carries an id, a quantity, a super_attribute string and three maps for a cart selection. The
 * maps start as empty HashMaps, so callers can put entries into them without a null check. Each
 * setter stores the caller's own map object rather than a copy, so later changes the caller makes
 * to that map show up here.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import java.util.HashMap;
import java.util.Map;

public class CartBean {
    private String id;
    /**
     * Starts at 1, so a CartBean built without calling setQty still asks for one unit.
     */
    private int qty = 1;

    private String super_attribute;
    private Map<String, String> attributeMap = new HashMap<>();

    private Map<String, String> skuMap = new HashMap<>();
    private Map<String, Integer> selectMap = new HashMap<>();

    public Map<String, String> getAttributeMap() {
        return attributeMap;
    }

    public String getId() {
        return id;
    }

    public int getQty() {
        return qty;
    }

    public Map<String, Integer> getSelectMap() {
        return selectMap;
    }

    public Map<String, String> getSkuMap() {
        return skuMap;
    }

    public String getSuper_attribute() {
        return super_attribute;
    }

    public void setAttributeMap(Map<String, String> attributeMap) {
        this.attributeMap = attributeMap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSelectMap(Map<String, Integer> selectMap) {
        this.selectMap = selectMap;
    }


    public void setSkuMap(Map<String, String> skuMap) {
        this.skuMap = skuMap;
    }


    public void setSuper_attribute(String super_attribute) {
        this.super_attribute = super_attribute;
    }

    /**
     * Prints only id, qty, super_attribute and attributeMap, so skuMap and selectMap never appear
     * in log output.
     */
    @Override
    public String toString() {
        return "CartBean{" +
                "id='" + id + '\'' +
                ", qty=" + qty +
                ", super_attribute='" + super_attribute + '\'' +
                ", attributeMap=" + attributeMap +
                '}';
    }
}
