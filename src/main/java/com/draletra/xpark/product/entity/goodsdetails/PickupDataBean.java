/*
 * Carries a quantity plus pickup data: an is_pickup flag held as an int, and the warehouses, each
 * given by id and address.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import java.util.List;

public class PickupDataBean {
    public int qty;
    public PickupObjectBean pickup;

    public static class PickupObjectBean {
        public int is_pickup;
        public List<PickupBean> product_warehouses;
    }

    public static class PickupBean {
        public String warehouse_address;
        public String warehouse_id;
    }
}
