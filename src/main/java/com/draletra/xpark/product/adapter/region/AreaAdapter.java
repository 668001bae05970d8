/*
 * Binds area entries into rows of a shared region-choice layout, showing each name in red when its
 * id matches selectedId and in black otherwise, with a flag text beside it. Callers change the
 * highlighted row through setSelectedId, which redraws the whole list.
 */
package com.draletra.xpark.product.adapter.region;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<InventoryBean.AreaEntity, BaseViewHolder> {
    public String selectedId;
    /**
     * Flag text shown on every area row; it is read from resources on the first bind while null or
     * empty, then reused.
     */
    public String availableLabel;

    public AreaAdapter(List data, String selectedId) {
        super(R.layout.layout_item_choose_region, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, InventoryBean.AreaEntity item) {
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
     * Replaces the highlighted id and rebinds every visible row, since the adapter does not track
     * which row held the old id.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
