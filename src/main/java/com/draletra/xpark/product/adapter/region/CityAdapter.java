/*
 * Binds city entries into rows of a shared region-choice layout, marking the selected city in red
 * and flagging each city as available or unavailable by its quantity. setSelectedId changes the
 * selection and redraws all rows.
 */
package com.draletra.xpark.product.adapter.region;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.InventoryBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<InventoryBean.CityEntity, BaseViewHolder> {
    public String selectedId;
    /**
     * Both labels are filled from string resources the first time a row needs them and then
     * reused; a nonempty value set from outside is kept.
     */
    public String availableLabel;
    public String unavailableLabel;

    public CityAdapter(List data, String selectedId) {
        super(R.layout.layout_item_choose_region, data);
        this.selectedId = selectedId;
    }

    @Override
    public void convert(BaseViewHolder helper, InventoryBean.CityEntity item) {
        try {
            TextView tvName = helper.itemView.findViewById(R.id.tv_name);
            TextView tvFlag = helper.itemView.findViewById(R.id.tv_flag);
            tvName.setText(item.name);
            // Color and flag are bound on every row. With a null or empty selectedId, no row is
            // marked as selected.
                if (!TextUtils.isEmpty(selectedId) && selectedId.equals(item.id)) {
                    tvName.setTextColor(tvName.getContext().getResources().getColor(R.color.new_red));
                } else {
                    tvName.setTextColor(tvName.getContext().getResources().getColor(R.color.black));
                }
                // Only a positive qty counts as available; zero or a negative value shows the
                // unavailable label, so qty 0 reads unavailable.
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
     * Rebinds every row so the previous selection turns black and the new one turns red.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }
}
