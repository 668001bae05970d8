/*
 * Nested inventory records: the outer bean holds a list of regions, and each region holds its own
 * list of cities. Both region and city carry an int qty that defaults to 0; nothing here sums city
 * quantities into a region.
 */
package com.draletra.xpark.product.entity;

import java.io.Serializable;
import java.util.List;

public class InventoryBean {

    public String id;
    public String name;
    public List<RegionEntity> region;


    public static class RegionEntity implements Serializable {

        public String id;
        public String name;
        public int qty;
        public List<CityEntity> city;


    }

    public static class CityEntity implements Serializable {

        public String id;
        public String name;
        public int qty;

    }

    /**
     * AreaEntity and DistrictEntity carry only id and name, and no other type in this file refers
     * to them.
     */
    public static class AreaEntity implements Serializable {
        public String id;
        public String name;
    }

    public static class DistrictEntity implements Serializable {
        public String id;
        public String name;
    }
}
