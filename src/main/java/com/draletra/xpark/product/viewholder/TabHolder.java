/*
 * Binds a tabbed product section: one ProductListFragment per tab in the bean, shown in a
 * ViewPager under a MagicIndicator strip. bind rebuilds the fragment list, gives each fragment its
 * tab bean and title as arguments, and installs a ProductPagerAdapter on the supplied
 * FragmentManager. It then attaches a CommonNavigator whose titles and line indicator come from
 * the same tab list. ViewPagerHelper links the indicator to the pager, and tapping a title selects
 * that page.
 */
package com.draletra.xpark.product.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.common.widget.ScaleTransitionPagerTitleView;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.home.ProductPagerAdapter;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.home.ProductListFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.DpUtils;

public class TabHolder extends RecyclerView.ViewHolder {


    /**
     * Holds the latest bind's fragments in tab order, so pager position n shows the fragment built
     * from tabs.get(n).
     */
    public List<Fragment> fragments = new ArrayList<>();
    public MagicIndicator indicator;
    public ViewPager viewPager;



    public TabHolder(@NonNull View itemView) {
        super(itemView);

        indicator = itemView.findViewById(R.id.item_product_tab);
        viewPager = itemView.findViewById(R.id.item_tab_viewpager);
    }

    public void bind(FragmentManager childFragmentManager, HomeBean bean) {
        // Cleared first so a rebind replaces the fragments instead of appending them after the
        // previous tabs.
        fragments.clear();
        for (int i = 0; i < bean.getTabs().size(); i++) {
            final Fragment fragment = new ProductListFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its tab under the key "bean" and the tab title under "title".
            bundle.putParcelable("bean", bean.getTabs().get(i));
            bundle.putString("title", bean.getTabs().get(i).getTitle());
            fragment.setArguments(bundle);


            fragments.add(fragment);
        }


        // setPageMargin takes pixels, so the gap is 40 px whatever the density.
        viewPager.setPageMargin(40);
        // Keeping size - 1 pages off screen keeps every tab's fragment alive once created; with 4
        // tabs the limit is 3, and with one or no tabs the value falls below 1, which ViewPager
        // raises to its default of 1.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);

        viewPager.setAdapter(new ProductPagerAdapter(childFragmentManager, fragments));

        CommonNavigator commonNavigator = new CommonNavigator(viewPager.getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count reads the bean's tabs directly, which matches fragments.size() because
                // both come from the same list in this bind.
                return bean.getTabs().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                indicator.setYOffset(DpUtils.dpToPx(context, 0));
                indicator.setLineHeight(DpUtils.dpToPx(context, 3));
                indicator.setLineWidth(DpUtils.dpToPx(context, 20));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#ff3200"));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);

                titleView.setText(bean.getTabs().get(index).getTitle());
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                titleView.setNormalColor(context.getResources().getColor(R.color.black));
                // Normal and selected colors are the same, so the chosen tab is marked by the line
                // indicator rather than by a change of text color.
                titleView.setSelectedColor(context.getResources().getColor(R.color.black));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab's position, so a tap selects the matching page and
                        // ViewPagerHelper then moves the indicator.
                        viewPager.setCurrentItem(index);
                    }
                });


                return titleView;
            }
        });
        indicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * After this call fragments is null, so bind, which starts with fragments.clear(), must not
     * run again on this holder.
     */
    public void clearFragments() {
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
    }
}
