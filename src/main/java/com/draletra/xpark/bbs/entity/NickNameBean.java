/*
 * Carries a single nickname string as a public, mutable field.
 */
package com.draletra.xpark.bbs.entity;

public class NickNameBean {

    public String nickname;

}
