/*
 * Keeps the latest position a ViewPager reports while scrolling, so isAtStart and isAtEnd can tell
 * whether it rests exactly on its first or last page.
 */
package app.widget.pager.edge.viewpager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.PagerEdgeSource;

public class ViewPagerPageTracker implements PagerEdgeSource, ViewPager.OnPageChangeListener {
    public ViewPager pager;
    public int position;
    public float positionOffset;

    @Override
    public View getView() {
        return pager;
    }

    @Override
    public boolean isAtStart() {
        // Offset 0.3 at position 0 means partway toward page 1, so not at the start.
        return position == 0 && positionOffset == 0.0f;
    }

    @Override
    public boolean isAtEnd() {
        // Needs an adapter set on pager.
        return position == pager.getAdapter().getCount() - 1 && positionOffset == 0.0f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) { /* irrelevant */ }

    @Override
    public void onPageScrollStateChanged(int state) { /* irrelevant */ }
}
