/*
 * Shows sort options, highlighting the selected label in red and marking its up or down arrow by
 * sortOrder; the orderNum option has no arrows and is always descending. toggleSort is the only
 * place selection and order change, and it rebinds every row.
 */
package com.draletra.xpark.product.adapter.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.ProductInfoBean;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<ProductInfoBean.SortBean, BaseViewHolder> {
    /**
     * -1 means nothing is selected, so no row reads sortOrder until toggleSort has set it.
     */
    public int selectedPosition = -1;
    public String sortOrder;

    public SortAdapter(@Nullable List<ProductInfoBean.SortBean> data) {
        super(R.layout.layout_sort, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProductInfoBean.SortBean item) {
        TextView tvName = helper.itemView.findViewById(R.id.sort_label);
        ImageView sortUp = helper.itemView.findViewById(R.id.sort_up);
        ImageView sortDown = helper.itemView.findViewById(R.id.sort_down);
        if (item.getCode().equals("orderNum")) {
            sortUp.setVisibility(View.INVISIBLE);
            sortDown.setVisibility(View.INVISIBLE);
        } else {
            sortDown.setVisibility(View.VISIBLE);
            sortUp.setVisibility(View.VISIBLE);
        }
        tvName.setText(item.getLabel());
        if (selectedPosition == helper.getAdapterPosition()) {
            tvName.setTextColor(getContext().getResources().getColor(R.color.new_red));
            // "desc" presses the down arrow; any other value presses the up arrow.
            if (sortOrder.equals("desc")) {
                sortDown.setBackgroundResource(R.drawable.ic_down_press);
                sortUp.setBackgroundResource(R.drawable.ic_up_normal);
            } else {
                sortDown.setBackgroundResource(R.drawable.ic_down_normal);
                sortUp.setBackgroundResource(R.drawable.ic_up_press);
            }
        } else {
            sortDown.setBackgroundResource(R.drawable.ic_down_normal);
            sortUp.setBackgroundResource(R.drawable.ic_up_normal);
            tvName.setTextColor(getContext().getResources().getColor(R.color.black));
        }
    }

    public String getSortOrder() {
        return sortOrder;
    }

    /**
     * Tapping a new option starts it at desc and tapping the selected one flips it, e.g. price
     * tapped three times gives desc, asc, desc; orderNum is always desc.
     */
    public void toggleSort(int position) {

        if (getItem(position).getCode().equals("orderNum")) {
            sortOrder = "desc";
        } else {
            if (selectedPosition == position) {
                if (sortOrder.equals("asc")) {
                    sortOrder = "desc";
                } else {
                    sortOrder = "asc";
                }
            } else {
                sortOrder = "desc";
            }
        }
        // Set only after the comparison above, which needs the previous selection.
        selectedPosition = position;
        notifyDataSetChanged();
    }


}
