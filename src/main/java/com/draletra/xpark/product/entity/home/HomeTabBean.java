/*
 * Holds one home-page tab: its paging numbers (page, total, page_size), title, type and id, plus
 * three lists. Products and categories share the nested TabCategoryBean type, and images use
 * TabImageBean. The outer class and both nested types are plain mutable holders. Every getter
 * returns the stored field or reference as is, except getName_second, which substitutes a value.
 * No method checks or derives anything, so callers must handle null lists and null strings
 * themselves.
 */
package com.draletra.xpark.product.entity.home;

import android.text.TextUtils;

import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PricesBean;

import java.util.List;

public class HomeTabBean {

    /**
     * page, total and page_size are stored independently; no method checks that they agree with
     * each other or with the size of the product list.
     */
    private int page;
    private int total;
    private int page_size;
    private String title;
    private String type;
    private String id;
    /**
     * product and category both hold TabCategoryBean, so one item type describes the entries of
     * both lists, and nothing here enforces which of its fields a given entry fills.
     */
    private List<TabCategoryBean> product;
    private List<TabImageBean> images;
    private List<TabCategoryBean> category;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * bean; it is null until setCategory is called.
     */
    public List<TabCategoryBean> getCategory() {
        return category;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage_size() {
        return page_size;
    }

    public void setPage_size(int page_size) {
        this.page_size = page_size;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TabCategoryBean> getProduct() {
        return product;
    }

    public void setProduct(List<TabCategoryBean> product) {
        this.product = product;
    }

    public List<TabImageBean> getImages() {
        return images;
    }

    public void setImages(List<TabImageBean> images) {
        this.images = images;
    }

    public void setCategory(List<TabCategoryBean> category) {
        this.category = category;
    }

    /**
     * Entry type shared by the product and category lists. It carries price data in two forms
     * (prices and level_price), five item_category levels, tags and a slogan, none of them
     * validated.
     */
    public static class TabCategoryBean {

        private String imgurl;
        private String name;
        private String name_second;
        private PricesBean prices;
        private String brand;
        private String sku;
        private String id;
        private String item_category;
        private String item_category2;
        private String item_category3;
        private String item_category4;
        private String item_category5;

        private List<String> tags;
        private String slogan;
        /**
         * An int, so it reads as 0 when never set, unlike the String fields, which read as null.
         */
        private int promotion_label;

        /**
         * level_price is declared below these accessors rather than with the other fields; Java
         * field order does not affect access, so this getter works normally and returns null until
         * setLevel_price is called.
         */
        public List<LevelPriceBean> getLevel_price() {
            return level_price;
        }

        public void setLevel_price(List<LevelPriceBean> level_price) {
            this.level_price = level_price;
        }

        private List<LevelPriceBean> level_price;
        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Turns both null and "" into "", so callers can display or concatenate the result without
         * a null check. For example, a stored null yields "" rather than null. The other getters
         * in this class return null unchanged.
         */
        public String getName_second() {
            if (TextUtils.isEmpty(name_second))
                return "";
            return name_second;
        }

        /**
         * Stores null or empty as given; normalisation happens only on read in getName_second.
         */
        public void setName_second(String name_second) {
            this.name_second = name_second;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getItem_category() {
            return item_category;
        }

        public void setItem_category(String item_category) {
            this.item_category = item_category;
        }

        public String getItem_category2() {
            return item_category2;
        }

        public void setItem_category2(String item_category2) {
            this.item_category2 = item_category2;
        }

        public String getItem_category3() {
            return item_category3;
        }

        public void setItem_category3(String item_category3) {
            this.item_category3 = item_category3;
        }

        public String getItem_category4() {
            return item_category4;
        }

        public void setItem_category4(String item_category4) {
            this.item_category4 = item_category4;
        }

        public String getItem_category5() {
            return item_category5;
        }

        public void setItem_category5(String item_category5) {
            this.item_category5 = item_category5;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public int getPromotion_label() {
            return promotion_label;
        }

        public void setPromotion_label(int promotion_label) {
            this.promotion_label = promotion_label;
        }
    }

    /**
     * Image entry of a tab with image, title, description and a target string, plus url_type and
     * url_type_code; nothing here interprets target against url_type, it only stores the strings.
     */
    public static class TabImageBean {

        private String image;
        private String title;
        private String target;
        private String description;
        private String url_type_code;
        private String url_type;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl_type_code() {
            return url_type_code;
        }

        public void setUrl_type_code(String url_type_code) {
            this.url_type_code = url_type_code;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }
    }
}
