/*
 * Holds one brief text field as a public, mutable string.
 */
package com.draletra.xpark.bbs.entity;

public class BriefBean {

    public String brief;

}
