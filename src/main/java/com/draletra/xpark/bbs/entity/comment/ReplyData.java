/*
 * One page of replies: data holds ReplyBean entries and total the reported count.
 */
package com.draletra.xpark.bbs.entity.comment;

import java.util.List;

public class ReplyData {

    public int total;

    public List<ReplyBean> data;
}
