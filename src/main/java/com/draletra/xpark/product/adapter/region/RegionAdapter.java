/*
 * Binds region entries into rows of a shared region-choice layout: the name is red for the
 * selected id and black otherwise, and a flag reads available when the region's qty is positive
 * and unavailable when not. setSelectedId changes the selection and refreshes every row.
 */
package com.draletra.xpark.product.adapter.region;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<InventoryBean.RegionEntity, BaseViewHolder> {
    public String selectedId;

    /**
     * Cached flag texts, read from string resources only when a row first needs them while still
     * null or empty.
     */
    public String availableLabel;
    public String unavailableLabel;

    public RegionAdapter(List data, String selectedId) {
        super(R.layout.layout_item_choose_region, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, InventoryBean.RegionEntity item) {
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
            // A region with qty 3 gets the available label; qty 0 or below gets the unavailable
            // one.
            if (item.qty > 0) {
                if (TextUtils.isEmpty(availableLabel)) {
                    availableLabel = getContext().getString(R.string.Coupon_Available);
                }
                tvFlag.setText(availableLabel);
            } else {

                if (TextUtils.isEmpty(unavailableLabel)) {
                    unavailableLabel = getContext().getString(R.string.unavailable);
                }
                tvFlag.setText(unavailableLabel);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Full refresh, so both the previously and the newly selected rows are recolored.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
