/*
 * Holds three strings, discussion, tags and banner, as one Serializable value.
 */
package com.draletra.xpark.bbs.entity;

import java.io.Serializable;

public class RequestBean implements Serializable {

    public String discussion;
    public String tags;
    public String banner;
}
