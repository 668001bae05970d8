/*
 * Models comments as read by Gson: a total and a list of CommentItemBean entries, each of which
 * carries its own list of VoteBean ratings. Gson fills fields by their names, so JSON keys must
 * match those names unless a @SerializedName gives another key. The nested classes are static, so
 * Gson can build them without an outer CommentBean instance.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentBean {
    private List<CommentItemBean> items;
    private int total;


    public List<CommentItemBean> getItems() {
        return items;
    }

    public int getTotal() {
        return total;
    }

    public void setItems(List<CommentItemBean> items) {
        this.items = items;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class CommentItemBean{
        private String avatar;
        /**
         * Gson reads the created_at key into this field, and the text is kept as sent, with no
         * parsing into a time type.
         */
        @SerializedName(value = "created_at")
        private String date;
        private String detail;
        /**
         * Declared as ArrayList rather than List, so setImages accepts only that concrete type.
         */
        private ArrayList<String> images;
        private String nickname;
        private String phone_type;
        private String type;


        /**
         * Filled from the product_name key, so a JSON key spelled productname would not reach this
         * field.
         */
        @SerializedName(value = "product_name")
        private String productname;
        /**
         * Holds one VoteBean per entry. It has no initializer, so it stays null rather than empty
         * when the key is absent from the JSON.
         */
        private List<VoteBean> rating_votes;
        private String title;

        public String getAvatar() {
            return avatar;
        }

        public String getDate() {
            return date;
        }

        public String getDetail() {
            return detail;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone_type() {
            return phone_type;
        }

        public String getProductname() {
            return productname;
        }

        public List<VoteBean> getRating_votes() {
            return rating_votes;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone_type(String phone_type) {
            this.phone_type = phone_type;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public void setRating_votes(List<VoteBean> rating_votes) {
            this.rating_votes = rating_votes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Every field is a String, so percent and value stay as text and any arithmetic needs the
     * caller to parse them first.
     */
    public static class VoteBean{
        private String percent;
        private String rating_code;
        private String value;

        public String getPercent() {
            return percent;
        }

        public String getRating_code() {
            return rating_code;
        }

        public String getValue() {
            return value;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public void setRating_code(String rating_code) {
            this.rating_code = rating_code;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
