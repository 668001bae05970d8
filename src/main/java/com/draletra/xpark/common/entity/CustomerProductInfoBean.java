/*
 * Holds two joint-participation markers parsed from JSON, one for deposit and one for pre-order.
 * Both are kept as strings and mapped from snake case keys.
 */
package com.draletra.xpark.common.entity;

import com.google.gson.annotations.SerializedName;

public class CustomerProductInfoBean {
    @SerializedName("is_joint_deposit")
    private String isJointDeposit;
    @SerializedName("is_joint_pre_order")
    private String isJointPreOrder;


    public String getIsJointDeposit() {
        return isJointDeposit;
    }

    public String getIsJointPreOrder() {
        return isJointPreOrder;
    }

    public void setIsJointDeposit(String isJointDeposit) {
        this.isJointDeposit = isJointDeposit;
    }

    public void setIsJointPreOrder(String isJointPreOrder) {
        this.isJointPreOrder = isJointPreOrder;
    }
}
