package app.widget.pager.edge.viewpager2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import unnamed.PagerEdgeSource;

/**
 * PagerEdgeSource implementation that records the latest scroll position reported by a
 * ViewPager2, so it can tell whether the pager rests on its first or last page.
 */
public class Pager2PageTracker extends ViewPager2.OnPageChangeCallback implements PagerEdgeSource {
    public ViewPager2 pager;
    public int position;
    public float positionOffset;

    @Override
    public View getView() {
        return pager;
    }

    @Override
    public boolean isAtStart() {
        // Offset must be exactly zero, so a swipe leaving page 0 no longer counts as the start.
        // Before any callback, the zero defaults make this true.
        return position == 0 && positionOffset == 0.0f;
    }

    @Override
    public boolean isAtEnd() {
        return position == pager.getAdapter().getItemCount() - 1 && positionOffset == 0.0f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the first visible page, and offset in [0, 1) is how far the next page has
        // scrolled in.
        this.position = position;
        this.positionOffset = positionOffset;
    }

    @Override
    public void onPageSelected(int position) { /* irrelevant */ }

    @Override
    public void onPageScrollStateChanged(int state) { /* irrelevant */ }
}
