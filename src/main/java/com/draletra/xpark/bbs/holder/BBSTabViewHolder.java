/*
 * Builds a tab strip over a ViewPager of forum fragments inside one RecyclerView row. The
 * constructor finds the MagicIndicator and ViewPager in the item layout. setupTabs creates four
 * BBSFragment pages and gives them to a BBSPagerAdapter using the caller's FragmentManager. It
 * also builds a CommonNavigator whose adapter makes an underline indicator and one title view per
 * page. Binding the indicator to the pager makes swipes move the tab highlight, and each title's
 * click listener moves the pager, so the two stay in step both ways.
 */
package com.draletra.xpark.bbs.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.adapter.BBSPagerAdapter;
import com.draletra.xpark.bbs.entity.TitleBean;
import com.draletra.xpark.bbs.view.BBSFragment;
import com.draletra.xpark.common.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import unnamed.DpUtils;

public class BBSTabViewHolder extends RecyclerView.ViewHolder {
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Raw list holding the four page fragments. setupTabs replaces it on each call, so it is only
     * filled after that call.
     */
    public List fragments;

    public BBSTabViewHolder(View itemView) {
        super(itemView);
        magicIndicator = itemView.findViewById(R.id.tab_bbs);
        viewPager = itemView.findViewById(R.id.tab_viewpager);
    }

    /**
     * titles must hold at least four entries: getTitleView reads titles.get(index) for index 0 to
     * 3, and fewer entries throw IndexOutOfBoundsException when the strip is laid out.
     */
    public void setupTabs(FragmentManager fm, List<TitleBean> titles) {
        fragments = new ArrayList();
        // The fragment count here and the count returned by getCount must match, or the tab strip
        // and the pager would show different numbers of pages.
        for (int i = 0; i < 4; i++) {
            BBSFragment bbsFragment = new BBSFragment();
            fragments.add(bbsFragment);
        }
        // ViewPager.setPageMargin takes pixels, so this 40 is a raw pixel gap between pages, not a
        // dp value.
        viewPager.setPageMargin(40);
        viewPager.setAdapter(new BBSPagerAdapter(fm, fragments));
        CommonNavigator commonNavigator = new CommonNavigator(viewPager.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return 4;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is 3 dp high with a zero y-offset. It speeds up at the start of a
                // move and slows down at the end, using a deceleration factor of 2.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setYOffset(DpUtils.dpToPx(context, 0.0));
                indicator.setLineHeight(DpUtils.dpToPx(context, 3.0));
                indicator.setLineWidth(DpUtils.dpToPx(context, 20.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff3200"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // The tab label comes from the TitleBean at the same position as the page, so the
                // order of titles must match the fragment order.
                scaleTransitionPagerTitleView.setText(titles.get(index).name);
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                scaleTransitionPagerTitleView.setNormalColor(context.getResources().getColor(R.color.black));
                // The normal and selected colours are both black, so colour never marks the chosen
                // tab; only the title view's own behaviour can.
                scaleTransitionPagerTitleView.setSelectedColor(context.getResources().getColor(R.color.black));
                scaleTransitionPagerTitleView.setOnClickListener(v -> {
                    // A click on tab index moves the pager straight to that page. The static
                    // accessor reaches the pager field of the enclosing holder.
                    getViewPager(BBSTabViewHolder.this).setCurrentItem(index);
                });
                return scaleTransitionPagerTitleView;
            }
        });

        magicIndicator.setNavigator(commonNavigator);

        // The bind passes the pager's scroll and selection events to the indicator, so swiping
        // pages moves the underline and title states.
        ViewPagerHelper.bind(magicIndicator, viewPager);

    }

    /**
     * Static accessor that returns the given holder's pager; the title click listener uses it to
     * change pages.
     */
    public static ViewPager getViewPager(BBSTabViewHolder bbsTabViewHolder) {
        return bbsTabViewHolder.viewPager;
    }
}
