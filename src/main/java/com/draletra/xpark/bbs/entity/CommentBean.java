/*
 * Groups a comment's name, header, content and date as plain public strings.
 */
package com.draletra.xpark.bbs.entity;

public class CommentBean {
    public String name;
    public String header;
    public String content;
    public String date;
}
