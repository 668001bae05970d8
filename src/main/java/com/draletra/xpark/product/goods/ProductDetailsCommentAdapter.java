/*
 * Feeds a RecyclerView with one header row followed by customer comment rows for a product.
 * getItemViewType marks position 0 as type 1 and every other position as type 2, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the header from
 * commentSummary, or a row from the CommentItemBean at the same index of items. Header and row
 * taps lead to the comments screen through openComments and openCommentsFromContainer, and
 * thumbnail taps lead to a picture viewer through openPictures. The public fields goodsDetail and
 * productId supply the navigation extras and analytics values.
 */
package com.draletra.xpark.product.goods;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;
import com.draletra.xpark.product.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.AvatarCircleTransform;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.RoundedCornersTransform;
import com.bumptech.glide.request.RequestOptions;
import unnamed.DensityUtils;

public class ProductDetailsCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Index 0 is never read, because the header occupies position 0. Comments must start at index
     * 1, and each later element must be a CommentBean.CommentItemBean; otherwise the cast in
     * onBindViewHolder throws and is caught.
     */
    public List items;
    /**
     * Must be non-null when position 0 is bound, since the header's total is read outside the try
     * block.
     */
    public CommentBean commentSummary;
    public GoodsDetailBean goodsDetail;
    public String productId;

    public ProductDetailsCommentAdapter(List items, CommentBean commentSummary, GoodsDetailBean goodsDetail,
                                        String productId) {
        this.items = items;
        this.commentSummary = commentSummary;
        this.goodsDetail = goodsDetail;
        this.productId = productId;
    }

    /**
     * Navigates only when goodsDetail exists and its image url, its name and productId are all
     * non-empty; otherwise the tap does nothing, not even the analytics event. The route gets id,
     * url, sku and name extras, and a comment click event is then logged with the product name and
     * id.
     */
    private void openComments(ConstraintLayout viewById, View v) {
        ClickUtils.throttleFirst(viewById);
        if (goodsDetail == null || TextUtils.isEmpty(goodsDetail.getImgurl()) || TextUtils.isEmpty(productId) ||
                TextUtils.isEmpty(goodsDetail.getName())) {
            return;
        }
        ARouter.getInstance().build("/review/CommentsActivity").withString("id", productId).withString("url", goodsDetail.getImgurl() + "")
                .withString("sku", goodsDetail.getSku()).withString("name", goodsDetail.getName()).navigation();
        AthenaUtil.INSTANCE.eventDetailsClick("comment", goodsDetail.getName(), goodsDetail.getId(),
                "APP_PDP");
    }
    /**
     * Same guard, route and event as openComments; it differs only in taking the row's
     * LinearLayout root instead of the header's ConstraintLayout.
     */
    private void openCommentsFromContainer(LinearLayout viewById, View v) {
        ClickUtils.throttleFirst(viewById);
        if (goodsDetail == null || TextUtils.isEmpty(goodsDetail.getImgurl()) || TextUtils.isEmpty(productId) ||
                TextUtils.isEmpty(goodsDetail.getName())) {
            return;
        }
        ARouter.getInstance().build("/review/CommentsActivity").withString("id", productId).withString("url", goodsDetail.getImgurl() + "")
                .withString("sku", goodsDetail.getSku()).withString("name", goodsDetail.getName()).navigation();
        AthenaUtil.INSTANCE.eventDetailsClick("comment", goodsDetail.getName(), goodsDetail.getId(),
                "APP_PDP");
    }

    @Override
    public int getItemCount() {
        // Counts the header slot too, so a list of 4 elements shows the header plus 3 comments at
        // positions 1 to 3.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            TextView tvTotal = holder.itemView.findViewById(R.id.tv_total);
            tvTotal.setText(String.valueOf(commentSummary.getTotal()));
            ConstraintLayout viewById = holder.itemView.findViewById(R.id.layout_root);
            viewById.setOnClickListener(v -> {
                openComments(viewById, v);
            });
        } else {
            // All comment-row binding runs in one try block. If any step throws, for instance a
            // cast of an element that is not a CommentItemBean, the stack trace is printed and
            // later steps are skipped. Those views keep what the recycled holder last showed.
            try {
                LinearLayout root = holder.itemView.findViewById(R.id.layout_container);
                root.setOnClickListener(v -> {
                    openCommentsFromContainer(root, v);
                });
                ImageView imgAvator = holder.itemView.findViewById(R.id.img_avator);
                String avator = ((CommentBean.CommentItemBean) items.get(position)).getAvatar();
                if (!TextUtils.isEmpty(avator)) {
                    Glide.with(imgAvator.getContext()).load(avator).transform(new AvatarCircleTransform(imgAvator.getContext())).error(R.drawable.default_avator).transition(DrawableTransitionOptions.withCrossFade()).into(imgAvator);
                }

                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                tvTitle.setText(((CommentBean.CommentItemBean) items.get(position)).getTitle());

                TextView tvName = holder.itemView.findViewById(R.id.tv_nickname);
                tvName.setText("" + (((CommentBean.CommentItemBean) items.get(position)).getNickname()));

                TextView tvDes = holder.itemView.findViewById(R.id.tv_detail);

                TextView tvProName = holder.itemView.findViewById(R.id.tv_product_name);

                // Cleared explicitly when there is no phone type, so a recycled row does not keep
                // the previous comment's text.
                if (!TextUtils.isEmpty(((CommentBean.CommentItemBean) items.get(position)).getPhone_type()))
                    tvProName.setText("" + (((CommentBean.CommentItemBean) items.get(position)).getPhone_type()));
                else
                    tvProName.setText("");
                TextView tvDate = holder.itemView.findViewById(R.id.tv_date);
                tvDate.setText("" + (((CommentBean.CommentItemBean) items.get(position)).getDate()));

                ImageView imgXclub = holder.itemView.findViewById(R.id.img_xclub);
                TextView tvXclub = holder.itemView.findViewById(R.id.tv_xclub);
                WebView webView = holder.itemView.findViewById(R.id.webview);
                // These settings are applied on every bind, whichever branch below runs.
                WebSettings webSettings = webView.getSettings();
                //让WebView能够执行javaScript
                webSettings.setJavaScriptEnabled(true);
                //不支持缩放
                webSettings.setSupportZoom(false);
                //不显示内置缩放控件
                webSettings.setBuiltInZoomControls(false);
                // Type "app" shows the detail as plain text. Any other type, including null,
                // renders the detail as HTML in the WebView and shows the xclub icon and label.
                if ("app".equals(((CommentBean.CommentItemBean) items.get(position)).getType())){
                    imgXclub.setVisibility(View.GONE);
                    tvXclub.setVisibility(View.GONE);
                    webView.setVisibility(View.GONE);
                    tvDes.setVisibility(View.VISIBLE);
                    tvDes.setText(((CommentBean.CommentItemBean) items.get(position)).getDetail());
                }else {
                    tvDes.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    imgXclub.setVisibility(View.VISIBLE);
                    tvXclub.setVisibility(View.VISIBLE);
                    // With null base and history URLs, the detail string itself is loaded as UTF-8
                    // HTML.
                    webView.loadDataWithBaseURL(null,((CommentBean.CommentItemBean) items.get(position)).getDetail(),"text/html","utf-8",null);
                }
                // In the row layout this id names a LinearLayout that holds the thumbnails; the
                // header layout uses the same id for its ConstraintLayout root.
                LinearLayout titleLayout = holder.itemView.findViewById(R.id.layout_root);

                // One params object is shared by all thumbnails: 80 dp square, converted to
                // pixels, with 10-pixel left and right margins, since setMargins takes raw pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(80.0F), DensityUtils.dpToPx(80.0F));
                layoutParams.setMargins(10, 0, 10, 0);
                // Clearing first keeps a recycled row from piling the previous comment's
                // thumbnails onto the new ones.
                titleLayout.removeAllViews();
                ArrayList<String> images = ((CommentBean.CommentItemBean) items.get(position)).getImages();
                if (images != null && images.size() > 0) {
                    for (int i = 0; i < images.size(); i++) {
                        ImageView img = new ImageView(titleLayout.getContext());
                        img.setLayoutParams(layoutParams);
                        img.setAdjustViewBounds(true);
                        // Each thumbnail opens the whole image list, not just its own picture.
                        img.setOnClickListener(v -> {
                            openPictures(img, images, v);
                        });
                        img.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Center-crops, then rounds corners with radius 5, showing default_img_bg
                        // until the image loads.
                        Glide.with(img.getContext()).load(images.get(i)).transition(DrawableTransitionOptions.withCrossFade()).transform(new CenterCrop(),new RoundedCornersTransform(img.getContext(), 5)).placeholder(R.drawable.default_img_bg).into(img);
                        titleLayout.addView(img);
                    }
                }
                RatingBar bar = holder.itemView.findViewById(R.id.bar);
                String value = "";
                // Takes the first vote whose code is exactly "All" and ignores other codes. For
                // example, votes [Quality "4", All "4.5"] give value "4.5", and the bar shows 4.5
                // stars.
                List<CommentBean.VoteBean> ratings = ((CommentBean.CommentItemBean) items.get(position)).getRating_votes();
                if (ratings != null && ratings.size() > 0) {
                    for (int i = 0; i < ratings.size(); i++) {
                        CommentBean.VoteBean voteBean = ratings.get(i);
                        if ("All".equals(voteBean.getRating_code())) {
                            value = ratings.get(i).getValue();
                            break;
                        }
                    }
                }
                // A missing "All" vote, an empty value, or text such as "good" that does not parse
                // hides the bar and sets it to 5 stars while hidden, so a reused row does not keep
                // the previous rating.
                if (!TextUtils.isEmpty(value) && isRatingValue(value)) {
                    bar.setVisibility(View.VISIBLE);
                    bar.setStar(Float.parseFloat(value));
                } else {
                    bar.setVisibility(View.GONE);
                    bar.setStar(5);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Accepts anything Float.parseFloat accepts, which includes surrounding whitespace and forms
     * like "NaN"; only a NumberFormatException counts as not a number.
     */
    private static boolean isRatingValue(String value) {
        try {
            Float.parseFloat(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Unlike the comments navigation, the picture viewer opens without any guard; only the
     * comment_picture analytics event depends on goodsDetail, productId and the name being
     * present.
     */
    private void openPictures(ImageView img, ArrayList<String> images, View v) {
        ClickUtils.throttleFirst(img);
        if (goodsDetail != null && !TextUtils.isEmpty(productId) && !TextUtils.isEmpty(goodsDetail.getName())) {
            AthenaUtil.INSTANCE.eventDetailsClick("comment_picture", goodsDetail.getName(), goodsDetail.getId(), "APP_PDP");
        }
        ARouter.getInstance().build("/product/GoodsPictureActivity").withStringArrayList("data", images).navigation();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 comes only from position 0 in getItemViewType, so it gets the title layout; every
        // other type gets the comment row layout.
        if (viewType == 1) {
            return new CommentTitleAdapter(LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_title, parent, false));
        } else {
            return new CommentListAdaper(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goodsdetails_commend, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Neither holder keeps view references. onBindViewHolder looks up every view by id on each
     * bind and picks its branch by position, not by holder class.
     */
    public static class CommentListAdaper extends RecyclerView.ViewHolder {
        public CommentListAdaper(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class CommentTitleAdapter extends RecyclerView.ViewHolder {
        public CommentTitleAdapter(@NonNull View itemView) {
            super(itemView);
        }
    }
}
