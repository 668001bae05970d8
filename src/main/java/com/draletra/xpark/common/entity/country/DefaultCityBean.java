/*
 * Serializable city and region names with their ids, all as Strings.
 */
package com.draletra.xpark.common.entity.country;

import java.io.Serializable;

public class DefaultCityBean implements Serializable {
    public String city_name;
    public String region_id;
    public String region_name;
    public String city_id;
}
