/*
 * Holds a list of related product items plus a total, read by field name. Each RelatedItemBean
 * carries display text, an image URL, a PricesBean and a list of LevelPriceBean entries. Only
 * getName_second rewrites its value; every other getter returns the field as stored.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import android.text.TextUtils;

import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PricesBean;

import java.util.List;

public class RelatedBean {
    private List<RelatedItemBean> items;
    /**
     * Read separately from items, so nothing here keeps it equal to items.size().
     */
    private int total;

    public List<RelatedItemBean> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<RelatedItemBean> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RelatedItemBean {
        private String id;
        private String imgurl;
        private List<LevelPriceBean> level_price;
        private String name;
        private String name_second;
        private PricesBean prices;
        private String sku;
        private String slogan;
        /**
         * Stays null, not empty, when the key is missing from the JSON.
         */
        private List<String> tags;

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public List<LevelPriceBean> getLevel_price() {
            return level_price;
        }

        /**
         * Unlike getName_second, this can return null when the JSON has no name.
         */
        public String getName() {
            return name;
        }

        /**
         * Maps null or empty to "". The stored field keeps its null, so only readers that go
         * through this getter are shielded.
         */
        public String getName_second() {
            return TextUtils.isEmpty(name_second) ? "" : name_second;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public String getSku() {
            return sku;
        }

        public String getSlogan() {
            return slogan;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setLevel_price(List<LevelPriceBean> level_price) {
            this.level_price = level_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setName_second(String name_second) {
            this.name_second = name_second;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
