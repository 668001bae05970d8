/*
 * Serializable holder for a refer target, a customer group code and a token.
 */
package com.draletra.xpark.common.entity;

import java.io.Serializable;

public class ReferBean implements Serializable {

    public Refer refer;
    public GroupInfo group_info;
    public String token;

    public static class Refer implements Serializable {
        public String url_type;
        public String target;
    }

    public static class GroupInfo implements Serializable {
        /**
         * Starts as an empty string rather than null.
         */
        public String customer_group_code="";
    }
}
