/*
 * Binds forum post cards in a list with load-more support. Each card shows a title, the author's
 * name and avatar, a cover image sized to half the screen width, a play icon for posts with video,
 * and one counter. The adapter is built for either a fragment or an activity, which it holds
 * weakly. It picks a Glide request manager from whichever is still alive and falls back to the
 * item view's context. onDestroy clears both references.
 */
package com.draletra.xpark.bbs.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.view.BBSFragment;
import com.draletra.xpark.bbs.view.BBSPostListActivity;
import com.draletra.xpark.common.utils.CalculateUtil;
import com.draletra.xpark.common.utils.UIUtils;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AvatarCircleTransform;

public class BBSListAdapter extends BaseQuickAdapter<PostListBean.PostBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Only one of the two references is set, depending on the constructor used; the other stays
     * null.
     */
    private WeakReference<BBSFragment> bbsFragmentWrf;
    private WeakReference<BBSPostListActivity> bbsPostListActivityWrf;

    public void onDestroy() {
        if (bbsFragmentWrf != null)
            bbsFragmentWrf.clear();
        if (bbsPostListActivityWrf != null)
            bbsPostListActivityWrf.clear();
    }

    public BBSListAdapter(BBSFragment bbsFragment, List<PostListBean.PostBean> list) {
        super(R.layout.layout_item_bbs, list);
        this.bbsFragmentWrf = new WeakReference(bbsFragment);
    }

    public BBSListAdapter(BBSPostListActivity bbsPostListActivityWrf, List<PostListBean.PostBean> list) {
        super(R.layout.layout_item_bbs, list);
        this.bbsPostListActivityWrf = new WeakReference(bbsPostListActivityWrf);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PostListBean.PostBean postBean) {
        RoundedImageView img_item = baseViewHolder.itemView.findViewById(R.id.img_item);
        ImageView img_header = baseViewHolder.itemView.findViewById(R.id.img_header);
        TextView tv_number = baseViewHolder.itemView.findViewById(R.id.tv_number);
        ImageView image_number = baseViewHolder.itemView.findViewById(R.id.image_number);
        ImageView image_play = baseViewHolder.itemView.findViewById(R.id.image_play);

        if (postBean.is_included_video) {//has video
            image_play.setVisibility(View.VISIBLE);
        } else {
            image_play.setVisibility(View.GONE);
        }

        baseViewHolder.setText(R.id.tv_title, postBean.title);
        // Example: 12 likes shows "12" with the like icon; 5 likes with 250 views shows "99+" with
        // the eye icon, because both counts are capped at "99+" above 99.
        if (postBean.likes_count >= 10) {//if thumb's <=9 then show views count.  count>9 show thumb num
            if (postBean.likes_count > 99) tv_number.setText("99+");
            else tv_number.setText(String.valueOf(postBean.likes_count));
            image_number.setBackgroundResource(R.drawable.icon_like_black);
        } else {
            if (postBean.page_views > 99) tv_number.setText("99+");
            else tv_number.setText(String.valueOf(postBean.page_views));
            image_number.setBackgroundResource(R.drawable.bbs_eye);
        }
        // Preference order is the fragment, then the activity, then the view's context; the same
        // manager loads both the avatar and the cover.
        RequestManager requestManager = null;
        if (bbsFragmentWrf != null && bbsFragmentWrf.get() != null) {
            requestManager = Glide.with(bbsFragmentWrf.get());
        } else {
            if (bbsPostListActivityWrf != null && bbsPostListActivityWrf.get() != null) {
                requestManager = Glide.with(bbsPostListActivityWrf.get());
            } else {
                requestManager = Glide.with(baseViewHolder.itemView.getContext());
            }
        }
        RequestBuilder<Drawable> requestBuilder = requestManager.load(postBean.avatar_url);
        // AvatarCircleTransform crops the avatar, and bbs_default is shown if the load fails.
        requestBuilder.error(R.drawable.bbs_default).transform(new AvatarCircleTransform()).into(img_header);
        baseViewHolder.setText(R.id.tv_name, postBean.nickname);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img_item.getLayoutParams();
        // Any exception while sizing the cover is swallowed, leaving the item's current layout
        // params unchanged.
        try {
            double height = postBean.cover.height;
            double width = postBean.cover.width;
            // A zero dimension would give a zero height or a division by zero, so a fixed 120dp
            // height is used instead.
            if (height == 0 || width == 0) {
                layoutParams.height = UIUtils.dp2px(120);
            } else {
                // scale the cover to half the screen width, keeping its aspect ratio
                height = CalculateUtil.mul(height, UIUtils.getScreenWidth() / 2);
                // Example: a cover 400 wide and 800 high on a 1080px screen gets 800 * 540 / 400 =
                // 1080px, which keeps its aspect ratio at half the screen width.
                layoutParams.height = (int) CalculateUtil.divide(height, width, true);
            }
            img_item.setLayoutParams(layoutParams);
        } catch (Exception ignore) {
        }
        requestManager.load(postBean.cover.url).error(R.drawable.bbs_default_bg).into(img_item);
    }


}
