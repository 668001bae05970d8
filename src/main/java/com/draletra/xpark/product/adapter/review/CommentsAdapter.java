/*
 * Renders product review rows with paged loading support: each row shows text fields, an avatar,
 * the review body as plain text or HTML, a strip of photo thumbnails and an overall star rating.
 * Tapping a thumbnail routes to the goods picture screen with the review's full photo list.
 * Because rows are recycled, convert resets every view it touches, blanking missing texts,
 * toggling visibility and clearing the thumbnail strip before refilling it.
 */
package com.draletra.xpark.product.adapter.review;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.CommentBean;
import com.draletra.xpark.product.widget.RatingBar;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.module.LoadMoreModule;
import unnamed.AvatarCircleTransform;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.RoundedCornersTransform;
import com.bumptech.glide.request.RequestOptions;
import unnamed.DensityUtils;

public class CommentsAdapter extends BaseQuickAdapter<CommentBean.CommentItemBean, BaseViewHolder> implements LoadMoreModule {

    public CommentsAdapter(List data) {
        super(R.layout.layout_goodsdetails_commend, data);
    }

    /**
     * Throttles repeated taps on the tapped thumbnail, then opens the picture screen through the
     * ARouter path, passing the list under the key data.
     */
    public static void openGoodsPictures(ImageView imageView, ArrayList list, View view) {
        ClickUtils.throttleFirst(imageView);
        ARouter.getInstance().build("/product/GoodsPictureActivity")
                .withStringArrayList("data", list)
                .navigation();
    }

    @Override
    public void convert(BaseViewHolder helper, CommentBean.CommentItemBean item) {
        ImageView img_avator = helper.itemView.findViewById(R.id.img_avator);
        TextView tv_detail = helper.itemView.findViewById(R.id.tv_detail);
        // Each text field is set to an empty string when missing, so a recycled row never keeps
        // the previous review's text.
        if (!TextUtils.isEmpty(item.getPhone_type())) {
            helper.setText(R.id.tv_product_name, "" + item.getPhone_type());
        } else {
            helper.setText(R.id.tv_product_name, "");
        }
        if (!TextUtils.isEmpty(item.getDate())) {
            helper.setText(R.id.tv_date, item.getDate());
        } else {
            helper.setText(R.id.tv_date, "");
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        if (!TextUtils.isEmpty(item.getNickname())) {
            helper.setText(R.id.tv_nickname, item.getNickname());
        } else {
            helper.setText(R.id.tv_nickname, "");
        }
        ImageView img_xclub = helper.itemView.findViewById(R.id.img_xclub);
        TextView tv_xclub = helper.itemView.findViewById(R.id.tv_xclub);
        WebView wb_content = helper.itemView.findViewById(R.id.webview);

        // JavaScript and zoom are turned off before any content is loaded into the recycled
        // WebView.
        WebSettings web_setting = wb_content.getSettings();
        web_setting.setJavaScriptEnabled(false);
        web_setting.setSupportZoom(false);
        web_setting.setBuiltInZoomControls(false);
        // Reviews of type app show the detail as plain text; any other type hides the text view
        // and shows the club badge and label, with the detail rendered as HTML in the WebView and
        // no base URL.
        if (item.getType().equals("app")) {
            img_xclub.setVisibility(View.GONE);
            tv_xclub.setVisibility(View.GONE);
            wb_content.setVisibility(View.GONE);
            tv_detail.setVisibility(View.VISIBLE);
            tv_detail.setText("" + item.getDetail());
        } else {
            tv_detail.setVisibility(View.GONE);
            wb_content.setVisibility(View.VISIBLE);
            img_xclub.setVisibility(View.VISIBLE);
            tv_xclub.setVisibility(View.VISIBLE);
            wb_content.loadDataWithBaseURL(null, item.getDetail(), "text/html", "utf-8", null);
        }
        LinearLayout layout = helper.itemView.findViewById(R.id.layout_container);
        layout.setBackgroundResource(R.drawable.view_bg_white_top_bottom);
        // The avatar is cropped to a circle, and the default avatar drawable is shown if loading
        // fails.
        Glide.with(img_avator.getContext()).load(item.getAvatar())
                .transform(new AvatarCircleTransform(img_avator.getContext()))
                .error(R.drawable.default_avator)
                .apply(new RequestOptions().centerCrop()).into(img_avator);

        LinearLayout lineLayout = helper.itemView.findViewById(R.id.layout_root);
        // One 80dp square layout params object, with 20-pixel side margins, is shared by every
        // thumbnail in this row.
        ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dpToPx(80f), DensityUtils.dpToPx(80f));
        marginLayoutParams.setMargins(20, 0, 20, 0);
        // Clearing first keeps thumbnails from an earlier binding of this recycled row from piling
        // up.
        lineLayout.removeAllViews();
        ArrayList<String> pictures = item.getImages();
        if (pictures != null && pictures.size() > 0) {
            for (int i = 0; i < pictures.size(); i++) {
                ImageView photoImageView = new ImageView(img_avator.getContext());
                photoImageView.setLayoutParams(marginLayoutParams);
                photoImageView.setAdjustViewBounds(true);
                // Every thumbnail passes the same list, so the picture screen receives all photos
                // whichever thumbnail was tapped.
                photoImageView.setOnClickListener(v -> openGoodsPictures(photoImageView, pictures, v));
                photoImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(img_avator.getContext()).load(pictures.get(i))
                        .apply(new RequestOptions().centerCrop())
                        .transform(new CenterCrop(), new RoundedCornersTransform(img_avator.getContext(), 5))
                        .into(photoImageView);

                lineLayout.addView(photoImageView);
            }
        }

        // Takes the value of the first vote whose rating code is All; a review with no such vote
        // keeps an empty string, and its bar is hidden and reset to five stars. For example, an
        // All vote with value 4.5 shows 4.5 stars.
        String all_value = "";
        RatingBar ratingBar = helper.itemView.findViewById(R.id.bar);
        List<CommentBean.VoteBean> voteBeans = item.getRating_votes();
        if (voteBeans != null && voteBeans.size() > 0) {
            for (int i = 0; i < voteBeans.size(); i++) {
                if (voteBeans.get(i).getRating_code().equals("All")) {
                    all_value = voteBeans.get(i).getValue();
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(all_value)) {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setStar(Float.parseFloat(all_value));
        } else {
            ratingBar.setVisibility(View.GONE);
            ratingBar.setStar(5f);
        }


    }

}
