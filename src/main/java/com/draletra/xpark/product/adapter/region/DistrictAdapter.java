/*
 * Binds district entries into rows of a shared region-choice layout, coloring the row whose id
 * equals selectedId red and the rest black, and putting the same flag text on each row.
 * setSelectedId moves the highlight and refreshes the list.
 */
package com.draletra.xpark.product.adapter.region;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.List;

public class DistrictAdapter extends BaseQuickAdapter<InventoryBean.DistrictEntity, BaseViewHolder> {
    public String selectedId;
    /**
     * Every district row shows this one label whatever the item; it is loaded from resources once,
     * while null or empty.
     */
    public String availableLabel;

    public DistrictAdapter(List data, String selectedId) {
        super(R.layout.layout_item_choose_region, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, InventoryBean.DistrictEntity item) {
        try {
            TextView tvName = helper.itemView.findViewById(R.id.tv_name);
            TextView tvFlag = helper.itemView.findViewById(R.id.tv_flag);
            tvName.setText(item.name);
            // With a null or empty selectedId, no row is marked as selected.
            if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.id)) {
                tvName.setTextColor(tvName.getContext().getResources().getColor(R.color.new_red));
            } else {
                tvName.setTextColor(tvName.getContext().getResources().getColor(R.color.black));
            }
            if (TextUtils.isEmpty(availableLabel)) {
                availableLabel = getContext().getString(R.string.Coupon_Available);
            }
            tvFlag.setText(availableLabel);
        } catch (Exception e) {
        }
    }

    /**
     * Uses a full refresh because only the new id is known, not which row held the old one.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
