/*
 * Stand-in for MagicIndicator's ViewPagerHelper (net.lucode.hackware.magicindicator, not on Maven Central):
 * written from the app's callers (the app also calls it as MagicIndicatorBinder.bind / bindViewPager and s62.a).
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {
    /** Forwards the pager's page events to the indicator and shows the pager's current page. */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
        magicIndicator.onPageScrolled(viewPager.getCurrentItem(), 0f, 0);
    }
}
