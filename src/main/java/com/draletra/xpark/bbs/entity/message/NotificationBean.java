/*
 * Holds a notification count; the sample's unreadCount has no matching field.
 */
package com.draletra.xpark.bbs.entity.message;

public class NotificationBean {


    /**
     * count : 4
     * unreadCount : 0
     */

    public int count;
}
