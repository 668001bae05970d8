/*
 * Holds a list of product entries. Each entry pairs two string ids with a detail record of image,
 * name, current price and original price.
 */
package com.draletra.xpark.bbs.entity;

import java.util.List;

public class ProductDataBean {

    public List<ProductListBean> list;

    public static class ProductListBean {

        public ProductDetailBean detail;
        public String product_id;
        public String id;
    }


    public static class ProductDetailBean {

        public String product_img;
        public String product_price;
        public String product_name;
        public String product_origin_price;
    }
}
