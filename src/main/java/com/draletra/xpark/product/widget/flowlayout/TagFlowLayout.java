/*
 * Lays out one clickable wrapper per adapter item and rebuilds them all whenever the adapter
 * reports a change. setAdapter makes this layout the adapter's listener and builds at once; each
 * onChanged clears the children, asks the adapter for item views with this layout as parent, wraps
 * each in a new TagView and ties its click to the item's position.
 */
package com.draletra.xpark.product.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose tags come from a TagAdapter; each tag is wrapped in a TagView and reports
 * its clicks by position.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    public TagAdapter tagAdapter;
    public OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        // The adapter must not be null; registering here makes later data changes rebuild the
        // tags.
        tagAdapter.setOnDataChangedListener(this);
        onChanged();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    public void onChanged() {
        // Without this, every rebuild would add the tags again after the old ones.
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View view = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            TagView tagView = new TagView(getContext());
            tagView.addView(view);
            addView(tagView);
            // Copied on each pass, so each tag reports its own index; for example, the third tag
            // reports 2.
            final int position = i;
            tagView.setOnClickListener(v -> {
                // The listener is read at click time, so it can be set before or after the
                // adapter.
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, this);
                }
            });
        }
        requestLayout();
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }
}
