/*
 * Stand-in for MagicIndicator's IPagerIndicator (not on Maven Central): written from the app's callers (also
 * named unnamed.PagerIndicator / unnamed.gg0 there). The mark under the titles; implementations are Views.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title stands in the navigator, in title order. */
    void onPositionDataProvide(List<PositionData> dataList);
}
