/*
 * Holds an integer id, a name, and an integer width and height.
 */
package com.draletra.xpark.bbs.entity;

public class TitleBean {

    public int id;
    public String name;
    public int width;
    public int height;
}
