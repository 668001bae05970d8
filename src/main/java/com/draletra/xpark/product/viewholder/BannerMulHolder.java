/*
 * Binds one home-page banner section: a title in one of three slots, an optional more button, and
 * a BannerViewPager carousel whose height follows the first image's aspect ratio. Each bind resets
 * visibility, text, listeners and pager height from the HomeBean, because the holder is reused for
 * other rows. Page changes and taps report exposure and clicks through GAUtils with 1-based slot
 * numbers. Taps open the item's url fields through ClickUtils.goTo. Only the section at adapter
 * position 0 shows bgView, which is tinted with the current page's bg_color.
 */
package com.draletra.xpark.product.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.detail.GoodsBannerAdapter;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.zhpan.bannerview.BannerViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageSizeUtils;

public class BannerMulHolder extends RecyclerView.ViewHolder {
    public TextView titleLeftView, titleMiddleView, titleRightView;
    public BannerViewPager bannerPager;
    public TextView moreButton;
    public ImageView bgView;

    public BannerMulHolder(View itemView) {
        super(itemView);
        titleLeftView = itemView.findViewById(R.id.item_banner_mul_title_left);
        titleMiddleView = itemView.findViewById(R.id.item_banner_mul_title_middle);
        titleRightView = itemView.findViewById(R.id.item_banner_mul_title_right);
        bannerPager = itemView.findViewById(R.id.item_banner_mul_viewpager);
        moreButton = itemView.findViewById(R.id.item_banner_mul_more);
        bgView = itemView.findViewById(R.id.view_bg);
    }

    /**
     * position picks the background and the fallback height. context goes to GoodsBannerAdapter,
     * and lifecycle is handed to the pager.
     */
    public void bind(WeakReference context, HomeBean bean, int position, Lifecycle lifecycle) {
        HomeBean.BannerBean bannerBean = bean.getBanners();
        // The more button is shown only when the section has a url_type to open.
        if (!TextUtils.isEmpty(bean.getUrl_type())) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getTitle())) {
            // All three slots are hidden first so a slot left visible by an earlier row is not
            // kept. A title_position other than left, middle or right shows no title.
            titleLeftView.setVisibility(View.GONE);
            titleMiddleView.setVisibility(View.GONE);
            titleRightView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(bean.getTitle_position())) {
                titleLeftView.setText(bean.getTitle());
                titleLeftView.setVisibility(View.VISIBLE);
            } else {
                switch (bean.getTitle_position()) {
                    case "left":
                        titleLeftView.setVisibility(View.VISIBLE);
                        titleLeftView.setText(bean.getTitle());
                        break;
                    case "middle":
                        titleMiddleView.setText(bean.getTitle());
                        titleMiddleView.setVisibility(View.VISIBLE);
                        break;
                    case "right":
                        titleRightView.setText(bean.getTitle());
                        titleRightView.setVisibility(View.VISIBLE);
                        break;
                }
            }
        } else {
            titleLeftView.setVisibility(View.GONE);
            titleMiddleView.setVisibility(View.GONE);
            titleRightView.setVisibility(View.GONE);
            // Old text is cleared as well as hidden, so a reused row cannot show a previous title.
            titleLeftView.setText("");
            titleMiddleView.setText("");
            titleRightView.setText("");
        }
        moreButton.setOnClickListener(v -> {
            onMoreClick(bean, v);
        });
        final ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        // Any exception, such as an empty item list, skips the height change, and the pager keeps
        // whatever height it already had.
        try {
            double height = bannerBean.getItems().get(0).getImage_height();
            double width = bannerBean.getItems().get(0).getImage_width();
            // With no image size, the fallback height is 145dp for the first section, 120dp for a
            // title containing "Main", and 180dp otherwise.
            if (height == 0 || width == 0) {
                if (position == 0) {
                    bgView.setVisibility(View.VISIBLE);
                    layoutParams.height = DensityUtils.dpToPx(145);
                } else {
                    bgView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(bean.getTitle()) && bean.getTitle().contains("Main")) {
                        layoutParams.height = DensityUtils.dpToPx(120);
                    } else {
                        layoutParams.height = DensityUtils.dpToPx(180);
                    }
                }
            } else {
                if (position == 0) {
                    bgView.setVisibility(View.VISIBLE);
                } else {
                    bgView.setVisibility(View.GONE);
                }
                // The height is scaled to the screen width minus 15dp on each side. At density 3
                // on a 1080px screen, a 750x375 image gives 375 × 990 / 750 = 495px, which is
                // above the 420px (140dp) floor, so 495px is used.
                double imageHeight2 = ImageSizeUtils.multiply(height, DensityUtils.getScreenWidth() - (DensityUtils.dpToPx(15) * 2));
                double imageHeight = ImageSizeUtils.divide(imageHeight2, width, true);
                // A computed height under 140dp is replaced by 140dp.
                if (imageHeight < DensityUtils.dpToPx(140)) {
                    layoutParams.height = DensityUtils.dpToPx(140);
                } else {
                    layoutParams.height = (int) imageHeight;
                }
            }
        } catch (Exception e) {
        }
        // Applied whether or not the size calculation succeeded.
        bannerPager.setLayoutParams(layoutParams);

        // interval_time is in seconds. Empty or "0" keeps the 5-second default, and "3" gives
        // 3000ms.
        int interval = 5000;
        String intervel = bannerBean.getInterval_time();
        if (!TextUtils.isEmpty(intervel) && !intervel.equals("0")) {
            interval = Integer.parseInt(intervel) * 1000;
        }

        // Reports the first banner as shown in slot 1 before any page-change callback fires.
        GAUtils.gaBannerExposure(bannerPager.getContext(), bean.getTitle(), bean.getBanners().getItems().get(0).getTitle(), String.valueOf(1), "APP_HOMEPAGE");

        bannerPager.setLifecycleRegistry(lifecycle)
                .setIndicatorSlideMode(0)
                .setOnPageClickListener((view, pos) -> onBannerItemClick(bean, view, pos))
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int page) {
                        // Only the top section shows the background. An empty bg_color falls back
                        // to black, and anything else is parsed by Color.parseColor.
                        if (position == 0) {
                            String bgColor = bean.getBanners().getItems().get(page).getBg_color();
                            bgView.setBackgroundColor(Color.parseColor(TextUtils.isEmpty(bgColor) ? "#000000" : bgColor));
                            bgView.setVisibility(View.VISIBLE);
                        } else {
                            bgView.setVisibility(View.GONE);
                        }
                        // The page index is 0-based, so 1 is added to report 1-based slots.
                        GAUtils.gaBannerExposure(bannerPager.getContext(), bean.getTitle(), bean.getBanners().getItems().get(page).getTitle(), String.valueOf(page + 1), "APP_HOMEPAGE");
                    }
                })
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DensityUtils.dpToPx(10))
                .setIndicatorSliderColor(bannerPager.getContext().getResources().getColor(R.color.white), bannerPager.getContext().getResources().getColor(R.color.new_red))
                .setAdapter(new GoodsBannerAdapter(context,true))
                .setInterval(interval);
        List<HomeBean.BannerItemBean> items = bean.getBanners().getItems();
        List<String> datas = new ArrayList<>();
        // The pager is only created and looped when there is at least one image URL.
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                datas.add(items.get(i).getImage());
            }
            bannerPager.create(datas);
            bannerPager.startLoop();
        }
    }

    public final void onMoreClick(HomeBean bean, View view) {
        // throttleFirst runs before navigating, to damp repeated taps.
        ClickUtils.throttleFirst(moreButton);
        ClickUtils.goTo(moreButton.getContext(), bean.getUrl_type(), bean.getTarget(), bean.getTitle(), bean.getUrl_type_code());
    }

    public final void onBannerItemClick(HomeBean bean, View view, int pos) {
        // The click is logged before navigation, with pos converted to a 1-based slot.
        GAUtils.gaClickBanner(bannerPager.getContext(), bean.getTitle(), bean.getBanners().getItems().get(pos).getTitle(), String.valueOf(pos + 1), "APP_HOMEPAGE");
        HomeBean.BannerItemBean bannerItemBean = bean.getBanners().getItems().get(pos);
        ClickUtils.goTo(bannerPager.getContext(), bannerItemBean.getUrl_type(), bannerItemBean.getTarget(), bannerItemBean.getTitle(), bannerItemBean.getUrl_type_code());
    }

}
