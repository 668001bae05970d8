/*
 * Renders the reviews block of a goods detail page as a vlayout DelegateAdapter. Position 0 is a
 * header showing the total review count, and each later position is one review card built from the
 * comments entry at the same index. The header and every card open the comments screen through
 * ARouter with the goods id, image, sku and name, and log a click event. Review photos open a
 * picture viewer. The LayoutHelper passed in decides where the vlayout host places these rows.
 */
package com.draletra.xpark.product.adapter.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarCircleTransform;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestOptions;
import unnamed.RoundedCornersTransform;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsDetailsCommendAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public Context context;
    public LayoutHelper layoutHelper;
    /**
     * Backs both the item count and the card content. Index 0 is taken by the header row, so that
     * entry is never shown as a review card.
     */
    public List<CommentBean.CommentItemBean> comments;
    /**
     * Supplies only the header's total count.
     */
    public CommentBean commentBean;
    public String goodsId;
    /**
     * Gates navigation: both card and header clicks do nothing unless it is non-null with a
     * non-empty image URL and name, and goodsId is also non-empty.
     */
    public GoodsDetailBean goodsDetail;

    public GoodsDetailsCommendAdapter(Context context, LayoutHelper helper, CommentBean bean, List<CommentBean.CommentItemBean> comments, String id, GoodsDetailBean detailBean) {
        this.context = context;
        this.layoutHelper = helper;
        this.comments = comments;
        this.commentBean = bean;
        this.goodsId = id;
        this.goodsDetail = detailBean;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position == 0) {
            TextView tv_total = holder.itemView.findViewById(R.id.tv_total);
            // Appending an empty string turns the numeric total into text.
            tv_total.setText(commentBean.getTotal() + "");

            ConstraintLayout layout_root = holder.itemView.findViewById(R.id.layout_root);
            layout_root.setOnClickListener(view -> {
                // Each click is throttled first, so rapid taps do not open the comments screen
                // twice.
                ClickUtils.throttleFirst(layout_root);
                if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getImgurl()) &&
                        !TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(goodsDetail.getName())) {
                    ARouter.getInstance()
                            .build("/review/CommentsActivity")
                            .withString("id", goodsId)
                            .withString("url", "" + goodsDetail.getImgurl())
                            .withString("sku", goodsDetail.getSku())
                            .withString("name", goodsDetail.getName())
                            .navigation();
                    AthenaUtil.INSTANCE.eventDetailsClick("comment",  goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
                }
            });
        } else {
            // Everything in a review card is bound inside one try block. Any exception, such as a
            // null type, a null rating code or a rating value Float cannot parse, is printed and
            // leaves the remaining views of that card as they were.
            try {
                LinearLayout layout_container = holder.itemView.findViewById(R.id.layout_container);
                layout_container.setOnClickListener(view -> {
                    ClickUtils.throttleFirst(layout_container);
                    if (goodsDetail != null && !TextUtils.isEmpty(goodsDetail.getImgurl()) && !TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(goodsDetail.getName())) {
                        ARouter.getInstance()
                                .build("/review/CommentsActivity")
                                .withString("id", goodsId)
                                .withString("url", "" + goodsDetail.getImgurl())
                                .withString("sku", goodsDetail.getSku())
                                .withString("name", goodsDetail.getName())
                                .navigation();
                        AthenaUtil.INSTANCE.eventDetailsClick("comment",  goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
                    }
                });
                ImageView icon = holder.itemView.findViewById(R.id.img_avator);
                // Glide is only asked to load when the avatar URL is non-empty. An empty URL or a
                // failed load shows default_avator.
                final String url = comments.get(position).getAvatar();
                if (!TextUtils.isEmpty(url)) {
                    Glide.with(context)
                            .load(url)
                            .transform(new AvatarCircleTransform(context))
                            .error(R.drawable.default_avator)
                            .apply(new RequestOptions().centerCrop())
                            .into(icon);
                } else {
                    // Clearing first cancels any load still pending for this recycled ImageView,
                    // so that load cannot later replace the default avatar.
                    Glide.with(context).clear(icon);
                    icon.setImageResource(R.drawable.default_avator);
                }
                TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
                tv_title.setText(comments.get(position).getTitle());

                TextView tv_nickname = holder.itemView.findViewById(R.id.tv_nickname);
                // Concatenation shows a null nickname as the text null instead of throwing.
                tv_nickname.setText("" + comments.get(position).getNickname());

                TextView tv_detail = holder.itemView.findViewById(R.id.tv_detail);

                TextView tv_productName = holder.itemView.findViewById(R.id.tv_product_name);

                // An empty phone type is set explicitly to blank text so a recycled card does not
                // keep the previous review's value.
                if (!TextUtils.isEmpty(comments.get(position).getPhone_type())) {
                    tv_productName.setText("" + comments.get(position).getPhone_type());
                } else {
                    tv_productName.setText("");
                }

                TextView tv_date = holder.itemView.findViewById(R.id.tv_date);
                tv_date.setText("" + comments.get(position).getDate());

                ImageView img_xclub = holder.itemView.findViewById(R.id.img_xclub);
                TextView tv_xclub = holder.itemView.findViewById(R.id.tv_xclub);

                WebView webview = holder.itemView.findViewById(R.id.webview);
                // Scripts and zoom are turned off on every bind, before any HTML is loaded.
                webview.getSettings().setJavaScriptEnabled(false);
                webview.getSettings().setSupportZoom(false);
                webview.getSettings().setBuiltInZoomControls(false);
                // App comments are plain text; other sources carry HTML shown in the WebView
                if (comments.get(position).getType().equals("app")) {
                    img_xclub.setVisibility(View.GONE);
                    tv_xclub.setVisibility(View.GONE);
                    webview.setVisibility(View.GONE);
                    tv_detail.setVisibility(View.VISIBLE);
                    tv_detail.setText(comments.get(position).getDetail());
                } else {
                    tv_detail.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                    img_xclub.setVisibility(View.VISIBLE);
                    tv_xclub.setVisibility(View.VISIBLE);
                    // The detail string is loaded as UTF-8 HTML with no base URL and no history
                    // URL.
                    webview.loadDataWithBaseURL(null, comments.get(position).getDetail(), "text/html", "utf-8", null);
                }

                ViewGroup layout_root = holder.itemView.findViewById(R.id.layout_root);

                // Every photo thumbnail is an 80dp square. The margins of 10 are raw pixels, not
                // dp, and one LayoutParams object is shared by all thumbnails of the card.
                int width = DensityUtils.dp(80), height = DensityUtils.dp(80);
                final ViewGroup.MarginLayoutParams layoutParams =
                        new LinearLayout.LayoutParams(width, height);
                layoutParams.setMargins(10, 0, 10, 0);

                // Old thumbnails must be removed first because holders are recycled; without this
                // each bind would append photos after those of an earlier review.
                layout_root.removeAllViews();
                ArrayList<String> images = comments.get(position).getImages();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        ImageView imageView = new ImageView(context);
                        imageView.setLayoutParams(layoutParams);
                        imageView.setAdjustViewBounds(true);
                        // Tapping any thumbnail opens the picture screen with the full images
                        // list, not just the tapped image. The analytics event fires only when
                        // goodsDetail, goodsId and the name are present, but navigation happens
                        // either way.
                        imageView.setOnClickListener(view -> {
                            ClickUtils.throttleFirst(imageView);
                            if (goodsDetail != null && !TextUtils.isEmpty(goodsId) && !TextUtils.isEmpty(goodsDetail.getName())) {
                                AthenaUtil.INSTANCE.eventDetailsClick("comment_picture",  goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
                            }
                            ARouter.getInstance()
                                    .build("/product/GoodsPictureActivity")
                                    .withStringArrayList("data", images)
                                    .navigation();
                        });
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        // CenterCrop fills the square, then RoundedCornersTransform with 5 rounds
                        // its corners. The placeholder shows until the photo arrives.
                        Glide.with(context)
                                .load(images.get(i))
                                .apply(new RequestOptions().centerCrop())
                                .transform(new CenterCrop(), new RoundedCornersTransform(context, 5))
                                .placeholder(R.drawable.default_img_bg)
                                .into(imageView);
                        layout_root.addView(imageView);
                    }
                }

                RatingBar ratingBar = holder.itemView.findViewById(R.id.bar);

                // The star value comes from the first vote whose rating code is exactly All. For
                // example, votes [Quality 4, All 4.5] give ps = 4.5 and the bar shows 4.5 stars.
                List<CommentBean.VoteBean> voteBeans = comments.get(position).getRating_votes();
                String ps = "";
                if (voteBeans != null && voteBeans.size() > 0) {
                    for (int i = 0; i < voteBeans.size(); i++) {
                        if (voteBeans.get(i).getRating_code().equals("All")) {
                            ps = voteBeans.get(i).getValue();
                            break;
                        }
                    }
                }

                // With no All vote, ps stays empty, so the bar is hidden and reset to 5.0 stars.
                if (!TextUtils.isEmpty(ps)) {
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setStar(Float.parseFloat(ps));
                } else {
                    ratingBar.setVisibility(View.GONE);
                    ratingBar.setStar(5.0f);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 is produced only for position 0 and gets the header layout. Both layouts are
        // inflated with no parent.
        if (viewType == 1) {
            return new BaseViewHolder(View.inflate(context, R.layout.comment_title, null));
        } else {
            return new BaseViewHolder(View.inflate(context, R.layout.layout_goodsdetails_commend, null));
        }
    }

    @Override
    public int getItemCount() {
        // The count equals the list size, header included. An empty list shows no header at all,
        // and a list of n entries shows the header plus n-1 reviews.
        return comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps position 0 to the header type 1 and every other position to the review type 2.
        return position == 0 ? 1 : 2;
    }
}
