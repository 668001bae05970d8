/*
 * Lists category names and marks the row at selectedPosition with a visible underline view and
 * bold text, all others with an invisible line and normal weight; setSelectedPosition changes the
 * mark and rebinds every row.
 */
package com.draletra.xpark.product.adapter.category;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.CategoryBean;

import java.util.List;

public class CategoryTypeAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectedPosition.
     */
    public int selectedPosition;

    public CategoryTypeAdapter(@Nullable List<CategoryBean> data) {
        super(R.layout.layout_item_category_name, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CategoryBean item) {
        TextView tvName = holder.itemView.findViewById(R.id.tv_name);
        View view = holder.itemView.findViewById(R.id.line);
        holder.setText(R.id.tv_name, item.getName() + "");
        if (selectedPosition == holder.getPosition()) {
            view.setVisibility(View.VISIBLE);
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setVisibility(View.INVISIBLE);
            tvName.setTypeface(Typeface.DEFAULT);
        }
    }


    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used so the old and new selected rows both rebind.
        notifyDataSetChanged();
    }
}
