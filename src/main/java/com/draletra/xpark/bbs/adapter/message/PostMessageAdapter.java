/*
 * Binds each post notification to a list row: the sender's avatar drawn as a circle by Glide, a
 * dot shown only while the message is unread, the discussion title, and one info line that joins
 * an action sentence with the time since the message was created. The owning fragment is held only
 * weakly, so avatar requests follow its lifecycle while it lives and fall back to the adapter's
 * context afterwards. Implementing LoadMoreModule opts the adapter into the library's load-more
 * support.
 */
package com.draletra.xpark.bbs.adapter.message;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.message.PostMessageData;
import com.draletra.xpark.bbs.fragment.PostMessageFragment;
import com.draletra.xpark.common.utils.DateUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AvatarCircleTransform;

public class PostMessageAdapter extends BaseQuickAdapter<PostMessageData.PostMessageBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Weak so the adapter never keeps the fragment alive; when it is null or cleared, avatar loads
     * use the adapter context instead.
     */
    private WeakReference<PostMessageFragment> postMessageFragmentWrf;

    public PostMessageAdapter(PostMessageFragment fragment, List<PostMessageData.PostMessageBean> data) {
        super(R.layout.layout_post_message, data);
        postMessageFragmentWrf = new WeakReference<>(fragment);
    }

    /**
     * Clears the fragment reference so every later bind takes the context path in convert; call it
     * when the fragment is torn down.
     */
    public void onDestroy(){
        if(postMessageFragmentWrf != null){
            postMessageFragmentWrf.clear();
        }
    }

    /**
     * Runs for every row the list binds or rebinds; any exception stops binding that row at the
     * point where it was thrown.
     */
    @Override
    public void convert(BaseViewHolder helper, PostMessageData.PostMessageBean item) {
        int type = -1;
        try {
            final ImageView imageView = helper.itemView.findViewById(R.id.image_header);
            // Bind the request to the fragment's lifecycle while it is still alive
            if(postMessageFragmentWrf  != null && postMessageFragmentWrf.get() != null) {
                Glide.with(postMessageFragmentWrf.get()).load(item.from_user != null ? item.from_user.avatar_url : null).transform(new AvatarCircleTransform(imageView.getContext())).error(R.drawable.bbs_default).into(imageView);
            } else {
                Glide.with(getContext()).load(item.from_user != null ? item.from_user.avatar_url : null).transform(new AvatarCircleTransform(imageView.getContext())).error(R.drawable.bbs_default).into(imageView);
            }

            // Rows are recycled, so the dot is set in both branches, or an unread dot could stay
            // on a read row.
            final View viewPoint = helper.itemView.findViewById(R.id.view_point);
            if (item.isRead){
                viewPoint.setVisibility(View.GONE);
            } else {
                viewPoint.setVisibility(View.VISIBLE);
            }

            final TextView tvInfo=helper.itemView.findViewById(R.id.tv_info);
            helper.setText(R.id.tv_content,item.discussion_title);

            StringBuilder builder = new StringBuilder();

            // Maps the server type string to a display index. An unknown string leaves type at -1,
            // so only the time text is shown; a null type is treated the same way.
            switch (item.type == null ? "" : item.type){
                case "postLike":
                    type = 3;
                    break;
                case "newReply":
                    type = 2;
                    break;
                case "newPost":
                    type = 1;
                    break;
                case "newDiscussion":
                    type = 0;
                    break;
                case "discussionLike":
                    type = 4;
                    break;
            }

            // A null sender forces -1 so no case reads from_user.nickname; e.g. type "newReply"
            // from sender Ann gives "Ann replied to your comments " followed by the time text.
            switch (item.from_user == null ? -1 : type){
                case 0:{
                    builder.append("followed user ");
                    builder.append(item.from_user.nickname + " posted ");
                }
                break;
                case 1:{
                    builder.append(item.from_user.nickname);
                    builder.append(" commented on your post ");
                }
                break;
                case 2:{
                    builder.append(item.from_user.nickname);
                    builder.append(" replied to your comments ");
                }
                break;
                case 3:{
                    builder.append(item.from_user.nickname);
                    builder.append(" liked your comment ");
                }
                break;
                case 4:{
                    builder.append(item.from_user.nickname);
                    builder.append(" liked your post ");
                }
                break;
            }

            // created_timestamp is multiplied by 1000 to match the millisecond clock, and the
            // product is a long.
            builder.append(DateUtils.getUseTime(System.currentTimeMillis(), item.created_timestamp * 1000L));

            tvInfo.setText(builder.toString());

        }catch (Exception ex){
        }
    }
}
