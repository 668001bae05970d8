/*
 * Adds spacing pixels below every RecyclerView item and above the first one, so both ends of the
 * list get the same gap as the gaps between items.
 */
package com.draletra.xpark.product.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CategroyTypeItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing;

    public CategroyTypeItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = spacing;
        if (parent.getChildPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
