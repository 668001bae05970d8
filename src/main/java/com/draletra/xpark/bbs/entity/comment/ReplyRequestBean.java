/*
 * Body for posting a reply, with post and parent reply ids carried as strings.
 */
package com.draletra.xpark.bbs.entity.comment;

public class ReplyRequestBean {

    public String post_id;

    public String parent_reply_id;

    public String reply_content;

}
