/*
 * Pairs a user id with a follow flag, and the constructor sets both.
 */
package com.draletra.xpark.bbs.entity;

public class FollowBean {

    public String user_id;
    public boolean follow;

    public FollowBean(String user_id, boolean follow) {
        this.follow = follow;
        this.user_id = user_id;
    }
}
