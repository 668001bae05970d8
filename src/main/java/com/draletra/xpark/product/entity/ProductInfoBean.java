/*
 * Category listing holder: the outer bean pairs a category id and a descriptive ProductPictureBean
 * with a paged ProductCategoryBean of ProductBean items and a list of SortBean code and label
 * pairs. Every member is a plain getter or setter except ProductBean.getName_second, which turns
 * an empty or null secondary name into an empty string. Lists are stored and returned by
 * reference, never copied, so a list passed to a setter stays shared with the caller. Unset ints
 * read as 0 and unset references as null, so each level of the nesting needs its own null check
 * before it is walked.
 */
package com.draletra.xpark.product.entity;

import android.text.TextUtils;

import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PricesBean;

import java.util.List;

public class ProductInfoBean {

    private ProductCategoryBean category;
    /**
     * Plain int that defaults to 0, so 0 also means never set; it is stored apart from
     * category_info.getId(), which is a String, and the two are not compared here.
     */
    private int category_id;
    private ProductPictureBean category_info;
    /**
     * Null until set; each SortBean is an independent code and label pair with no ordering or
     * uniqueness rule enforced.
     */
    private List<SortBean> sorts;

    public ProductCategoryBean getCategory() {
        return category;
    }

    public int getCategory_id() {
        return category_id;
    }

    public ProductPictureBean getCategory_info() {
        return category_info;
    }

    public List<SortBean> getSorts() {
        return sorts;
    }

    public void setCategory(ProductCategoryBean category) {
        this.category = category;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_info(ProductPictureBean category_info) {
        this.category_info = category_info;
    }

    public void setSorts(List<SortBean> sorts) {
        this.sorts = sorts;
    }

    /**
     * One page of products: page, page_size and total are stored as given, and nothing checks them
     * against each other or against items.size(). For example, a page_size of 20 can arrive with
     * an items list of 7 entries and nothing here flags it.
     */
    public static class ProductCategoryBean {

        private int page;
        private int page_size;
        private String sort_by;
        private String sort_dir;
        private int total;
        /**
         * Null until set; may be empty when the page holds no products.
         */
        private List<ProductBean> items;

        public int getPage() {
            return page;
        }

        public int getPage_size() {
            return page_size;
        }

        public String getSort_by() {
            return sort_by;
        }

        public String getSort_dir() {
            return sort_dir;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, so changes made through it change this page.
         */
        public List<ProductBean> getItems() {
            return items;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPage_size(int page_size) {
            this.page_size = page_size;
        }

        public void setSort_by(String sort_by) {
            this.sort_by = sort_by;
        }

        public void setSort_dir(String sort_dir) {
            this.sort_dir = sort_dir;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setItems(List<ProductBean> items) {
            this.items = items;
        }


    }

    /**
     * Descriptive data for the category; four fields are typed Object, so they hold whatever value
     * was assigned and a caller must check the runtime type before casting.
     */
    public static class ProductPictureBean {

        /**
         * Stored as a plain string; no currency formatting or validation happens in this class.
         */
        private String currency_code;
        /**
         * Object-typed like description, extra_info and landing_page; null when unset.
         */
        private Object custom_layout_update;
        private Object description;
        private String display_type;
        private Object extra_info;
        private String id;
        private String image;
        private Object landing_page;
        private String meta_description;
        private String meta_keywords;
        private String meta_title;
        private String name;

        public String getCurrency_code() {
            return currency_code;
        }

        /**
         * Returns the raw Object, with no conversion.
         */
        public Object getCustom_layout_update() {
            return custom_layout_update;
        }

        public Object getDescription() {
            return description;
        }

        public String getDisplay_type() {
            return display_type;
        }

        public Object getExtra_info() {
            return extra_info;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public Object getLanding_page() {
            return landing_page;
        }

        public String getMeta_description() {
            return meta_description;
        }

        public String getMeta_keywords() {
            return meta_keywords;
        }

        public String getMeta_title() {
            return meta_title;
        }

        public String getName() {
            return name;
        }

        public void setCurrency_code(String currency_code) {
            this.currency_code = currency_code;
        }

        public void setCustom_layout_update(Object custom_layout_update) {
            this.custom_layout_update = custom_layout_update;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public void setDisplay_type(String display_type) {
            this.display_type = display_type;
        }

        public void setExtra_info(Object extra_info) {
            this.extra_info = extra_info;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLanding_page(Object landing_page) {
            this.landing_page = landing_page;
        }

        public void setMeta_description(String meta_description) {
            this.meta_description = meta_description;
        }

        public void setMeta_keywords(String meta_keywords) {
            this.meta_keywords = meta_keywords;
        }

        public void setMeta_title(String meta_title) {
            this.meta_title = meta_title;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A code and a label kept side by side; neither is checked for null or blank.
     */
    public static class SortBean {

        private String code;
        private String label;

        public String getCode() {
            return code;
        }

        public String getLabel() {
            return label;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * One listed product; all fields are plain values apart from the two lists and the PricesBean
     * reference, each of which stays null until set.
     */
    public static class ProductBean {

        private String brand;
        /**
         * Int count that defaults to 0, so a product with no value set reads the same as one with
         * zero.
         */
        private int comments;
        private String id;
        private String imgurl;
        /**
         * Five separate category strings, filled independently; nothing requires the later ones to
         * be set when the earlier ones are.
         */
        private String item_category;
        private String item_category2;
        private String item_category3;
        private String item_category4;
        private String item_category5;
        /**
         * Null until set; order follows the list handed to setLevel_price.
         */
        private List<LevelPriceBean> level_price;
        private String name;
        private String name_second;
        private PricesBean prices;
        private String sku;
        private List<String> tags;

        public String getBrand() {
            return brand;
        }

        public int getComments() {
            return comments;
        }

        public String getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getItem_category() {
            return item_category;
        }

        public String getItem_category2() {
            return item_category2;
        }

        public String getItem_category3() {
            return item_category3;
        }

        public String getItem_category4() {
            return item_category4;
        }

        public String getItem_category5() {
            return item_category5;
        }

        /**
         * Returns the stored list reference, not a copy.
         */
        public List<LevelPriceBean> getLevel_price() {
            return level_price;
        }

        public String getName() {
            return name;
        }

        /**
         * The only getter with logic: TextUtils.isEmpty is true for null or a zero-length string,
         * so both null and "" yield "", while any other value, such as " ", is returned unchanged.
         * Callers can therefore append the result without a null check.
         */
        public String getName_second() {
            if (TextUtils.isEmpty(name_second)){
                return "";
            }
            return name_second;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public String getSku() {
            return sku;
        }

        /**
         * Returns the stored list, or null when never set; unlike getName_second it substitutes
         * nothing.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public void setComments(int comments) {
            this.comments = comments;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setItem_category(String item_category) {
            this.item_category = item_category;
        }

        public void setItem_category2(String item_category2) {
            this.item_category2 = item_category2;
        }

        public void setItem_category3(String item_category3) {
            this.item_category3 = item_category3;
        }

        public void setItem_category4(String item_category4) {
            this.item_category4 = item_category4;
        }

        public void setItem_category5(String item_category5) {
            this.item_category5 = item_category5;
        }

        public void setLevel_price(List<LevelPriceBean> level_price) {
            this.level_price = level_price;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Stores the argument as given, null included; the empty-string substitution happens only
         * on read, so the field itself can still be null.
         */
        public void setName_second(String name_second) {
            this.name_second = name_second;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        /**
         * Keeps the caller's list by reference.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }

    }
}
