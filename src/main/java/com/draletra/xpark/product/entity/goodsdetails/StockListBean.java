/*
 * Wraps a list of stock records, each keyed by productId, so a caller can find the record that
 * belongs to the chosen child product.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import java.util.List;

/**
 * Stock and prices of a product and of each child product of a configurable one.
 */
public class StockListBean {
    private List<StockBean> list;

    public List<StockBean> getList() {
        return list;
    }

    public static class StockBean {
        private String productId;
        private double originPrice;
        private double finalPrice;
        private double flashsales;
        /**
         * Primitive fields read 0 when nothing sets them, so a missing qty or price looks like a
         * real zero.
         */
        private int qty;

        public String getProductId() {
            return productId;
        }

        public double getOriginPrice() {
            return originPrice;
        }

        public double getFinalPrice() {
            return finalPrice;
        }

        public double getFlashsales() {
            return flashsales;
        }

        public int getQty() {
            return qty;
        }
    }
}
