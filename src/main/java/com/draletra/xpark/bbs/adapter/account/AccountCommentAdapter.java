/*
 * Binds a user's comment rows, with load-more support: nickname, two shortened timestamps, the
 * comment text with its HTML rendered, the post title, a circular avatar and the post cover, both
 * loaded by Glide.
 */
package com.draletra.xpark.bbs.adapter.account;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.account.UserCommentListBean;

import java.util.List;

import unnamed.AvatarCircleTransform;

public class AccountCommentAdapter extends BaseQuickAdapter<UserCommentListBean.UserCommentBean, BaseViewHolder> implements LoadMoreModule {

    public AccountCommentAdapter(List<UserCommentListBean.UserCommentBean> data) {
        super(R.layout.layout_account_comment, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserCommentListBean.UserCommentBean userCommentBean) {
        // Each timestamp keeps its first ten characters, with slashes turned into dots, and a
        // shorter string throws StringIndexOutOfBoundsException. Paragraph tags are stripped
        // before Html.fromHtml, and appending " " turns the rendered Spanned into a plain String,
        // so any styling is dropped.
        helper.setText(R.id.tv_name, userCommentBean.nickname)
                .setText(R.id.tv_create_time, userCommentBean.created_at.substring(0, 10).replace("/", "."))
                .setText(R.id.tv_comment_time, userCommentBean.comment_at.substring(0, 10).replace("/", "."))
                .setText(R.id.tv_content, Html.fromHtml(userCommentBean.comment_content.replace("<p>", "").replace("</p>", "")) + " ")
                .setText(R.id.tv_title, userCommentBean.title);

        ImageView avatar = helper.itemView.findViewById(R.id.image_avatar);
        ImageView cover = helper.itemView.findViewById(R.id.image_cover);
        // Only the avatar gets the circular transform and a placeholder, while the cover loads as
        // is.
        Glide.with(helper.itemView.getContext()).load(userCommentBean.avatar_url)
                .transform(new AvatarCircleTransform(cover.getContext()))
                .placeholder(R.drawable.bbs_default)
                .into(avatar);
        Glide.with(helper.itemView.getContext()).load(userCommentBean.cover).into(cover);
    }
}
