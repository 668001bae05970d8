/*
 * Binds post cards in a two-column list with load-more support: name, title, cover, circular
 * avatar and one counter that shows likes or page views. Each cover's height is set per row to
 * keep its aspect ratio at column width. A weak reference to the owning CollectFragment lets Glide
 * follow that fragment's lifecycle without the adapter keeping it alive.
 */
package com.draletra.xpark.bbs.adapter.account;

import com.chad.library.adapter.base.module.LoadMoreModule;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.PostListBean;
import com.draletra.xpark.bbs.fragment.CollectFragment;
import com.draletra.xpark.common.utils.CalculateUtil;
import com.draletra.xpark.common.utils.UIUtils;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AvatarCircleTransform;

public class CollectAdapter extends BaseQuickAdapter<PostListBean.PostBean, BaseViewHolder> implements LoadMoreModule {
    private WeakReference<CollectFragment> collectFragmentWrf;

    public CollectAdapter(CollectFragment fragment, List<PostListBean.PostBean> data) {
        super(R.layout.layout_item_bbs, data);
        collectFragmentWrf = new WeakReference<>(fragment);
    }

    /**
     * Call when the fragment is destroyed, so later binds stop passing it to Glide.
     */
    public void onDestroy() {
        if (collectFragmentWrf != null) {
            collectFragmentWrf.clear();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PostListBean.PostBean item) {
        helper.setText(R.id.tv_name, item.nickname);

        RoundedImageView image = helper.itemView.findViewById(R.id.img_item);
        ImageView imgHeader = helper.itemView.findViewById(R.id.img_header);
        RequestManager glide;
        // Glide.with(fragment) ties the loads to the fragment's lifecycle; once the fragment is
        // collected or the reference cleared, the row view's context is used.
        if (collectFragmentWrf != null && collectFragmentWrf.get() != null) {
            glide = Glide.with(collectFragmentWrf.get());
        } else {
            glide = Glide.with(helper.itemView.getContext());
        }
        glide.load(item.cover.url)
                .placeholder(R.drawable.bbs_default_bg)
                .into(image);
        glide.load(item.avatar_url)
                .transform(new AvatarCircleTransform(imgHeader.getContext()))
                .placeholder(R.drawable.bbs_default)
                .into(imgHeader);

        TextView tvNumber = helper.itemView.findViewById(R.id.tv_number);
        ImageView imageNumber = helper.itemView.findViewById(R.id.image_number);
        int likeCount = item.likes_count;
        // Likes show only from 10 up, and below that page views show with the eye icon. Counts
        // over 99 read "99+": 150 likes give "99+" with the like icon, while 5 likes and 42 views
        // give "42" with the eye.
        if (likeCount >= 10) {
            if (likeCount > 99) {
                tvNumber.setText("99+");
            } else {
                tvNumber.setText(String.valueOf(likeCount));
            }
            imageNumber.setBackgroundResource(R.drawable.icon_like_black);
        } else {
            int goodCount = item.page_views;
            if (goodCount > 99) {
                tvNumber.setText("99+");
            } else {
                tvNumber.setText(String.valueOf(goodCount));
            }
            imageNumber.setBackgroundResource(R.drawable.bbs_eye);
        }
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) image.getLayoutParams();
        // Any exception while sizing is swallowed, and the title below is then not set for that
        // row.
        try {
            double coverHeight = item.cover.height;
            double coverWidth = item.cover.width;
            // A zero dimension falls back to a fixed dp2px(120) height, which also keeps the
            // division below from using a zero width.
            if (coverHeight == 0 || coverWidth == 0) {
                params.height = UIUtils.dp2px(120);
            } else {
                // Two columns: screen width minus side margins and the gap between columns
                double width = (UIUtils.getScreenWidth() - UIUtils.dp2px(15) * 2 - UIUtils.dp2px(10)) / 2;
                // Height is cover height times column width divided by cover width: a 600-wide,
                // 800-tall cover in a 500 px column gets about 666 px.
                double iHeight = CalculateUtil.divide(CalculateUtil.mul(coverHeight, width), coverWidth, true);
                params.height = (int) iHeight;
            }
            image.setLayoutParams(params);
            helper.setText(R.id.tv_title, item.title);
        } catch (Exception e) {

        }
    }

}
