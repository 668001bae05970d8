/*
 * Binds a home-page banner section shown as a stacked deck: a ViewPager fed by BannerScaleAdapter,
 * a transformer that keeps the current page large and shrinks, fades and tucks later pages behind
 * it, and auto-play run by BannerConstraintLayout. The pager starts at item 1000, and every page
 * index is reduced modulo the banner count to find its item. The page-change listener is kept in a
 * field so a rebind can remove the previous one before adding its own. Title slots and the more
 * button are reset on every bind because holders are reused.
 */
package com.draletra.xpark.product.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.home.BannerScaleAdapter;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.widget.banner.BannerConstraintLayout;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.ImageSizeUtils;

public class BannerScaleHolder extends RecyclerView.ViewHolder {
    public TextView titleLeftView, titleMiddleView, titleRightView;
    public TextView moreButton;
    public ViewPager bannerPager;
    public BannerScaleAdapter adapter;
    public BannerConstraintLayout bannerLayout;
    public View bgView;
    /**
     * The listener added by the latest bind; it must be removed on rebind or every earlier bind
     * keeps reporting exposures.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public float maxOffset = 100;
    /**
     * Pixels by which each later page shows to the right of the page in front of it.
     */
    public float translationPerPage = 10;
    /**
     * Depth of the visible deck. Pages at a position of visiblePages or more are made fully
     * transparent.
     */
    public int visiblePages = 3;

    public BannerScaleHolder(View itemView) {
        super(itemView);
        titleLeftView = itemView.findViewById(R.id.item_banner_scale_title_left);
        titleMiddleView = itemView.findViewById(R.id.item_banner_scale_title_middle);
        titleRightView = itemView.findViewById(R.id.item_banner_scale_title_right);
        moreButton = itemView.findViewById(R.id.item_banner_scale_more);
        bannerPager = itemView.findViewById(R.id.banner_home_scale);
        bannerLayout = itemView.findViewById(R.id.layout_banner);
        bgView = itemView.findViewById(R.id.view_bg);
    }

    public void bind(WeakReference context, HomeBean bean, int positon) {
        HomeBean.BannerBean bannerBean = bean.getBanners();
        if (!TextUtils.isEmpty(bean.getTitle())) {
            // Hiding all slots first stops a title left by a reused row from staying visible. An
            // unknown title_position shows none.
            titleLeftView.setVisibility(View.GONE);
            titleMiddleView.setVisibility(View.GONE);
            titleRightView.setVisibility(View.GONE);
            // With no title_position the title is shown in the left slot.
            if (TextUtils.isEmpty(bean.getTitle_position())) {
                titleLeftView.setVisibility(View.VISIBLE);
                titleLeftView.setText(bean.getTitle());
            } else {
                switch (bean.getTitle_position()) {
                    case "left":
                        titleLeftView.setVisibility(View.VISIBLE);
                        titleLeftView.setText(bean.getTitle());
                        break;
                    case "middle":
                        titleMiddleView.setVisibility(View.VISIBLE);
                        titleMiddleView.setText(bean.getTitle());
                        break;
                    case "right":
                        titleRightView.setVisibility(View.VISIBLE);
                        titleRightView.setText(bean.getTitle());
                        break;
                }
            }
        } else {
            titleLeftView.setVisibility(View.GONE);
            titleMiddleView.setVisibility(View.GONE);
            titleRightView.setVisibility(View.GONE);
            titleLeftView.setText("");
            titleMiddleView.setText("");
            titleRightView.setText("");
        }
        // The more button is shown only when url_type is set, since that is what ClickUtils.goTo
        // opens.
        if (!TextUtils.isEmpty(bean.getUrl_type())) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        moreButton.setOnClickListener(v -> {
            onMoreClick(bean, v);
        });

        if (pageChangeListener != null) {
            bannerPager.removeOnPageChangeListener(pageChangeListener);
        }
        // A fresh adapter is made for each bind so the pages come from this bean.
        adapter = new BannerScaleAdapter(context, bean);
        bannerPager.setAdapter(adapter);
        // Keeping three pages attached on each side lets the two pages behind the current one
        // exist to be drawn in the deck.
        bannerPager.setOffscreenPageLimit(3);
        // Starting far from zero lets the user swipe backwards. With 4 banners, 1000 % 4 = 0 shows
        // the first banner; with 3 banners, 1000 % 3 = 1 shows the second.
        bannerPager.setCurrentItem(1000);
        bannerPager.setPageMargin(DensityUtils.dpToPx(20));

        // Maps the pager index to a banner index so the initial exposure names the banner actually
        // shown.
        int currentIndex = bannerPager.getCurrentItem() % bean.getBanners().getItems().size();
        GAUtils.gaBannerExposure(bannerPager.getContext(), bean.getTitle(), bean.getBanners().getItems().get(currentIndex).getTitle(), String.valueOf(currentIndex + 1), "APP_HOMEPAGE");

        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Exceptions here are printed and ignored so a bad item cannot break paging.
                    GAUtils.gaBannerExposure(bannerPager.getContext(), bean.getTitle(), bean.getBanners().getItems().get(position % bean.getBanners().getItems().size()).getTitle(), String.valueOf(position % bean.getBanners().getItems().size() + 1), "APP_HOMEPAGE");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        bannerPager.addOnPageChangeListener(pageChangeListener);

        ViewGroup.LayoutParams layoutParams = bannerPager.getLayoutParams();
        try {
            double height = bannerBean.getItems().get(0).getImage_height();
            double width = bannerBean.getItems().get(0).getImage_width();
            // With no image size the pager is 180dp tall. A computed height below 180dp is raised
            // to 180dp, a higher floor than the 140dp used for the carousel.
            if (height == 0 || width == 0) {
                layoutParams.height = DensityUtils.dpToPx(180);
            } else {
                double imageHeight2 = ImageSizeUtils.multiply(height, DensityUtils.getScreenWidth() - (DensityUtils.dpToPx(15) * 2));
                double imageHeight = ImageSizeUtils.divide(imageHeight2, width, true);
                if (imageHeight < DensityUtils.dpToPx(180)) {
                    layoutParams.height = DensityUtils.dpToPx(180);
                } else {
                    layoutParams.height = (int) imageHeight;
                }
            }
        } catch (Exception e) {
        }
        bannerPager.setLayoutParams(layoutParams);

        // Passing true draws pages in reverse order, so later pages are drawn first and end up
        // behind the pages in front of them.
        bannerPager.setPageTransformer(true, new ViewPager.PageTransformer() {

            @Override
            public void transformPage(@NonNull View page, float position) {
                // The current page and pages already swiped past sit at scale 0.9 and full opacity
                // with no shift. Only these pages are clickable, so taps on the deck reach the
                // front page.
                if (position <= 0f) {
                    page.setTranslationX(0);
                    page.setAlpha(1f);
                    page.setScaleX(0.9f);
                    page.setScaleY(0.9f);
                    page.setClickable(true);
                } else {
                    applyScaleTransform(page, position);
                    page.setClickable(false);

                }
            }
        });

        if (!TextUtils.isEmpty(bannerBean.getInterval_time()) && !bannerBean.getInterval_time().equals("0")) {
            bannerLayout.startAutoPlay(bannerPager, Long.parseLong(bannerBean.getInterval_time()) * 1000);
        } else {
            bannerLayout.startAutoPlay(bannerPager, 5000);
        }
    }

    public final void applyScaleTransform(View view, float position) {
        // Scale drops by 0.12 per step, giving 0.78 at position 1 and 0.66 at position 2. Alpha
        // drops by 0.45 per step, giving 0.55 and 0.1.
        float scale = Math.min(0.9f - (position * 0.12f), 0.9f);
        view.setScaleX(scale);
        view.setScaleY(scale);

        float alpha = 1f - Math.abs(position) * 0.45f;
        view.setAlpha(alpha);

        // Between positions 2 and 3 the offset is interpolated. At position 2.5, from = 20 and to
        // = 10, the ratio is 1 − 0.5 = 0.5, the offset is 15, and translationX = −width × 2.5 +
        // 15.
        if (position > visiblePages - 1 && position < visiblePages) {
            // 繼續移動到中央
            float from = (translationPerPage * (float) Math.floor(position));
            float to = (translationPerPage * (float) Math.floor(position - 1));
            float ratio = 1 - Math.abs(position % (int) position);
            float translationX = -view.getWidth() * position +
                    (to + (ratio * (from - to)));
            view.setTranslationX(translationX);
        } else if (position <= visiblePages - 1) {
            // 每頁偏移 translationPerPage
            float translationX = -view.getWidth() * position +
                    (translationPerPage * position);
            // −width × position cancels the pager's own layout offset so the page sits on top of
            // the current one. At position 1 the page is moved back one width and then 10px to the
            // right.
            view.setTranslationX(translationX);
        } else {
            // 不顯示
            view.setAlpha(0);
        }
    }

    private void onMoreClick(HomeBean bean, View view) {
        // Throttled like the carousel holder before opening the section's url fields.
        ClickUtils.throttleFirst(moreButton);
        ClickUtils.goTo(moreButton.getContext(), bean.getUrl_type(), bean.getTarget(), bean.getTitle(), bean.getUrl_type_code());
    }

}
