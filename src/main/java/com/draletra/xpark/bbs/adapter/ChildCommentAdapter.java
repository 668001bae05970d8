/*
 * Binds reply rows under a comment, showing the name, date, content, a circular avatar and an
 * author tag. When the reply answers another user, the content is prefixed in grey with that
 * user's nickname through Html.fromHtml; otherwise the plain reply text is shown.
 */
package com.draletra.xpark.bbs.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.comment.ReplyBean;

import java.util.List;

import unnamed.AvatarCircleTransform;

public class ChildCommentAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public ChildCommentAdapter(List<ReplyBean> replyEntityList){
        super(R.layout.item_child_comment, replyEntityList);
    }

    @Override
    public void convert(BaseViewHolder helper, ReplyBean item) {
       helper.setText(R.id.comment_name, item.nickname)
                .setText(R.id.comment_date, item.created_at.substring(0,10).replace("/","."));
       ImageView iv_header=helper.itemView.findViewById(R.id.comment_header);
       TextView tv_content=helper.itemView.findViewById(R.id.comment_content);
        // Both parent_reply and its user must be present; a parent reply without a user falls back
        // to the plain content.
        if (item.parent_reply!=null&&item.parent_reply.user!=null) {
            tv_content.setText(Html.fromHtml("Reply <font color='#666666'>@" + item.parent_reply.user.nickname + ":</font>" + item.reply_content));
        }else{
            tv_content.setText(item.reply_content);
        }
        Glide.with(iv_header.getContext())
                .load(item.avatar_url)
                .transform(new AvatarCircleTransform(iv_header.getContext()))
                .error(R.drawable.bbs_default)
                .into(iv_header);
        TextView tv_tag=helper.itemView.findViewById(R.id.comment_tag);
        // Both branches set the visibility so that a recycled row does not keep the tag from an
        // earlier author reply.
        if (item.is_author) {
            tv_tag.setVisibility(View.VISIBLE);
        }else {
            tv_tag.setVisibility(View.GONE);
        }
    }
}
