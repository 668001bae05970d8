/*
 * Groups shop page data as public fields filled by name. category holds item rows and the current
 * sort_by, pp_user holds a profile with its warehouses, and sorts lists the sort options as
 * code/label pairs.
 */
package com.draletra.xpark.product.entity.goodsdetails;

import com.draletra.xpark.common.entity.LevelPriceBean;
import com.draletra.xpark.common.entity.PricesBean;

import java.util.List;

/**
 * PPShop
 */

public class PPShopBean {
    public GoodsInfoBean category;
    public PPUserBean pp_user;
    public List<SortBean> sorts;

    public static class SortBean {
        public String code;
        public String label;
    }

    public static class WareHouseBean {
        public String address;
        public List<String> city;
    }

    public static class PPUserBean {
        public String mobile;
        public String shop_background;
        public String shop_description;
        public String shop_logo;
        public String shop_name;
        public List<WareHouseBean> warehouse_info;
    }

    /**
     * sort_by is plain text; nothing here checks it against the codes in sorts.
     */
    public static class GoodsInfoBean {
        public List<ItemBean> items;
        public String sort_by;

    }

    public static class ItemBean {
        public String id;
        public String imgurl;
        public List<LevelPriceBean> level_price;
        public String name;
        public PricesBean prices;
    }
}
