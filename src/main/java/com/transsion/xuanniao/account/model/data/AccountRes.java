/*
 * Serializable account profile response extending BaseEncryptRes. It adds helpers for checking
 * contact details and for reading gender with a default and an older numbering.
 */
package com.transsion.xuanniao.account.model.data;

import android.text.TextUtils;

import java.io.Serializable;

public class AccountRes extends BaseEncryptRes implements Serializable {
    public String avatarUrl;
    public String city;
    public String nickname;
    public String email;
    public String signature;
    public String phone;
    public String xuanniaoId;
    public String profession;
    public String state;
    public String country;
    public String username;
    public String fullName;

    public String openId;
    public boolean existPassword;

    public String birthday;
    /**
     * Private so that reads go through getGender, which never returns null.
     */
    private Integer gender;
    public boolean states;
    public boolean haveAddress;
    public int usernameModifyRemainTimes;
    public String countryName;
    public String countryCode;

    /**
     * True when at least one of phone or email is non-empty; both null or "" give false.
     */
    public boolean havePhoneOrEmail() {
        return !TextUtils.isEmpty(phone) || !TextUtils.isEmpty(email);
    }

    public Integer getGender() {
        // A missing gender is stored as 0 on first read, so later reads and getOlderGender see 0.
        if (gender == null) {
            gender = 0;
        }
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    // 兼容旧逻辑：2 映射为 1，1 映射为 0
    public int getOlderGender(){
        int gender = getGender();
        // Any value other than 1 or 2 passes through unchanged. For example, 0 stays 0 and 3 stays
        // 3.
        if (gender == 2) {
            gender = 1;
        } else if (gender == 1) {
            gender = 0;
        }
        return gender;
    }
}
