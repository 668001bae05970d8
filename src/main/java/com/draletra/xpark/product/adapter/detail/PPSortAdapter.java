/*
 * Shows the sort options as a list. The row at selectedPosition is tinted red and the others
 * black, and every row except the last has a divider.
 */
package com.draletra.xpark.product.adapter.detail;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.PPShopBean;

import java.util.List;

public class PPSortAdapter extends BaseQuickAdapter<PPShopBean.SortBean, BaseViewHolder> {
    /**
     * The same list handed to the base adapter, kept here to find the last row.
     */
    public List sortList;
    public int selectedPosition = 0;

    public PPSortAdapter(List data) {
        super(R.layout.layout_pp_sort, data);
        this.sortList = data;
    }

    @Override
    public void convert(BaseViewHolder holder, PPShopBean.SortBean item) {
        TextView tv_sort = holder.itemView.findViewById(R.id.tv_sort);
        tv_sort.setText(item.label);
        if (holder.getLayoutPosition() == selectedPosition) {
            tv_sort.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.new_red));
        } else {
            tv_sort.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        }
        View line = holder.itemView.findViewById(R.id.line);
        // The last row hides its divider with INVISIBLE, which keeps its space so row heights stay
        // equal.
        if (holder.getLayoutPosition() == (sortList.size() - 1)) {
            line.setVisibility(View.INVISIBLE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebinds every row so the old and new selection both repaint. An index outside the list
     * leaves every row black.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
