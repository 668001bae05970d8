/*
 * Frame container that wraps one tag's view and adds a checked state, so a state_checked selector
 * on this view follows selection.
 */
package com.draletra.xpark.product.widget.flowlayout;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

    public TagView(Context context) {
        super(context);
    }

    public boolean checked;

    public View getTagView() {
        // The wrapped tag view is the first child; with no child this is null.
        return getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks the parent for one extra state slot, which mergeDrawableStates fills with
        // state_checked when checked; without it the merge has no room.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Only a real change refreshes the drawable state, so repeated setChecked(true) calls do
        // nothing.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
