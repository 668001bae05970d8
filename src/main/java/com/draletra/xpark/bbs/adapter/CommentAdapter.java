/*
 * Binds post comments into rows showing date, name, HTML content, avatar, author tag, like state
 * and count, plus a nested list of replies. Taps do not change data here. Reply, like and expand
 * taps post EventBus events that carry the row's current layout position and comment id. Reply and
 * like first send a logged-out user to the login route. Taps on a nested reply open the reply
 * dialog directly. A flag set at construction limits the list to at most three rows.
 */
package com.draletra.xpark.bbs.adapter;

import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.alibaba.android.arouter.launcher.ARouter;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.comment.PostCommentData;
import com.draletra.xpark.bbs.entity.comment.ReplyBean;
import com.draletra.xpark.bbs.utils.DialogUtils;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarCircleTransform;
import unnamed.CommentLikeEvent;
import unnamed.CommentReplyEvent;
import unnamed.ExpandRepliesEvent;

public class CommentAdapter extends BaseQuickAdapter<PostCommentData.PostCommentBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, the adapter shows at most the first three comments.
     */
    private boolean flag;

    /**
     * Reassigned on every bind, so it holds the expand label of the most recently bound row, not
     * of any particular comment.
     */
    public TextView tvExpand;

    private List<PostCommentData.PostCommentBean> list;

    public CommentAdapter(List<PostCommentData.PostCommentBean> list, boolean flag) {
        super(R.layout.layout_comment, list);
        this.flag = flag;
        this.list = list;
    }

    /**
     * With the flag on, five comments give 3 and two give 2. With it off, the count is left to the
     * base adapter.
     */
    @Override
    public int getItemCount() {
        if (flag){
            if (list.size() < 3){
                return list.size();
            }else {
                return 3;
            }
        }else {
            return super.getItemCount();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, final PostCommentData.PostCommentBean item) {

        // Keeps the first ten characters of the timestamp with slashes turned into dots. Strips
        // paragraph tags from the content before rendering the rest as HTML.
        helper.setText(R.id.tv_date,item.comment_at.substring(0,10).replace("/","."))
                .setText(R.id.tv_name,item.nickname)
                .setText(R.id.tv_content, Html.fromHtml(item.comment_content.replace("<p>","").replace("</p>","")));

        final ImageView imgHeader = helper.itemView.findViewById(R.id.img_header);
        ImageView imgLike = helper.itemView.findViewById(R.id.image_like);
        final TextView tvNumber = helper.itemView.findViewById(R.id.tv_number);
        final TextView tvReply = helper.itemView.findViewById(R.id.tv_reply);

        Glide.with(helper.itemView.getContext()).load(item.avatar_url)
                .transform(new AvatarCircleTransform(imgHeader.getContext()))
                .error(R.drawable.bbs_default).into(imgHeader);

        TextView tvTag = helper.itemView.findViewById(R.id.tv_tag);
        tvExpand = helper.itemView.findViewById(R.id.tv_expand);

        if (item.is_author){
            tvTag.setVisibility(View.VISIBLE);
        }else {
            tvTag.setVisibility(View.GONE);
        }

        //回复
        tvReply.setOnClickListener(v -> {

            ClickUtils.throttleFirst(v);

            if (!SpCacheUtils.INSTANCE.getLoginStatus()){
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }

            String webUserName = item.nickname;
            String parentCommentId = String.valueOf(item.id);
            // Read at tap time rather than at bind time, so it reflects the row's position even
            // after the list has shifted.
            int layoutPosition = helper.getLayoutPosition();
            EventBus.getDefault().post(new CommentReplyEvent(webUserName, parentCommentId,layoutPosition));
        });

        //展开评论
        if (item.hasMore){
            tvExpand.setVisibility(View.VISIBLE);
            tvExpand.setText("Expand " + item.reply_count +" replies");
        }else {
            tvExpand.setVisibility(View.GONE);
            tvExpand.setText("");
        }

        tvExpand.setOnClickListener(v -> {
            ClickUtils.throttleFirst(v);
            // The label hides itself at once, so the same row cannot be expanded twice while its
            // replies load.
            v.setVisibility(View.GONE);
            EventBus.getDefault().post(new ExpandRepliesEvent(helper.getLayoutPosition(), item.id));
        });

        //点赞请求
        imgLike.setOnClickListener(v -> {

            ClickUtils.throttleFirst(v);

            if (!SpCacheUtils.INSTANCE.getLoginStatus()){
                ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                return;
            }

            // Carries is_liked as it was before the tap; the receiver works out the new state.
            CommentLikeEvent likeEvent = new CommentLikeEvent(helper.getLayoutPosition(), item.id,item.is_liked);
            EventBus.getDefault().post(likeEvent);
        });

        //点赞样式
        if (item.is_liked){
            imgLike.setBackgroundResource(R.drawable.icon_like_red);
        }else {
            imgLike.setBackgroundResource(R.drawable.icon_like_black);
        }

        //点赞数量
        if (item.comment_likes_count > 0){
            tvNumber.setText(String.valueOf(item.comment_likes_count));
            tvNumber.setVisibility(View.VISIBLE);
        }else {
            tvNumber.setText("");
            tvNumber.setVisibility(View.GONE);
        }

        //回复条目
        RecyclerView recyclerView = helper.itemView.findViewById(R.id.recyclerview_reply);

        // Each bind builds a new layout manager and a new child adapter over a copy of replyList.
        if (item.replyList != null && item.replyList.size() >0 ){
            recyclerView.setVisibility(View.VISIBLE);

            List<ReplyBean> list = new ArrayList<>();
            linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
            recyclerView.setLayoutManager(linearLayoutManager);

            list.addAll(item.replyList);

            BaseQuickAdapter adapter = new ChildCommentAdapter(list);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                if (!SpCacheUtils.INSTANCE.getLoginStatus()){
                    ARouter.getInstance().build("/account/infinixLoginActivity").navigation();
                    return;
                }

                // Reads from item.replyList, not from the copy given to the child adapter, using
                // the tapped child position.
                String name = item.replyList.get(position).nickname;
                String parentCommentId = String.valueOf(item.id);
                String childCommentId = String.valueOf(item.replyList.get(position).id);
                int  layoutPosition = helper.getLayoutPosition();

                // Passes the parent and child comment ids, the outer row position and the inner
                // reply position to the dialog.
                DialogUtils.showReplyDialog(recyclerView.getContext(),name,"child",parentCommentId,childCommentId,layoutPosition, position,false);

            });
        }else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Overwritten on each bind that has replies, so only the most recently created manager is
     * kept.
     */
    private LinearLayoutManager linearLayoutManager;
}
