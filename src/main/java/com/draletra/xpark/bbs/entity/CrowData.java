/*
 * Holds a target amount, an actual amount, progress values and an end time for one product id. It
 * also has a numeric end timestamp and a nested product summary with an image URL, price strings
 * and a name.
 */
package com.draletra.xpark.bbs.entity;

public class CrowData {

    public String end_time;
    public String actual_amount;
    public String product_id;
    public String target_amount;
    public String progress;
    public String progress_display;

    public long end_timestamp;
    public ProductBean product;

    public static class ProductBean {
        public String imgurl;
        public String final_price_symbol;
        public String regular_price_symbol;
        public String name;
    }

}
