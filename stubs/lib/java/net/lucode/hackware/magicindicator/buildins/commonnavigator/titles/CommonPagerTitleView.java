/*
 * Stand-in for MagicIndicator's CommonPagerTitleView (not on Maven Central): written from the app's callers. A
 * title made of any layout (setContentView); it tells its listener when its page is selected, left or entered.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

public class CommonPagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private OnPagerTitleChangeListener mOnPagerTitleChangeListener;

    public CommonPagerTitleView(Context context) {
        super(context);
    }

    /** Replaces the content with the given layout, inflated into this view. */
    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setOnPagerTitleChangeListener(OnPagerTitleChangeListener listener) {
        mOnPagerTitleChangeListener = listener;
    }

    public OnPagerTitleChangeListener getOnPagerTitleChangeListener() {
        return mOnPagerTitleChangeListener;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onSelected(index, totalCount);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mOnPagerTitleChangeListener != null) {
            mOnPagerTitleChangeListener.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    /**
     * Content bounds here come from the first child's position inside this view, or from the whole
     * view when it has no child. The library's CommonPagerTitleView instead asks a
     * content-position provider set by the caller, and without one it returns the view's own
     * bounds.
     */
    @Override
    public int getContentLeft() {
        View content = content();
        return content == this ? getLeft() : getLeft() + content.getLeft();
    }

    @Override
    public int getContentTop() {
        View content = content();
        return content == this ? getTop() : getTop() + content.getTop();
    }

    @Override
    public int getContentRight() {
        View content = content();
        return content == this ? getRight() : getLeft() + content.getRight();
    }

    @Override
    public int getContentBottom() {
        View content = content();
        return content == this ? getBottom() : getTop() + content.getBottom();
    }

    public interface OnPagerTitleChangeListener {
        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
    }
}
