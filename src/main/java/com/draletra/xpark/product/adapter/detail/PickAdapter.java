/*
 * Lists pickup warehouse addresses and shows a check icon on the row at selectedPosition, which
 * starts at the first row.
 */
package com.draletra.xpark.product.adapter.detail;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.PickupDataBean;

import java.util.List;

public class PickAdapter extends BaseQuickAdapter<PickupDataBean.PickupBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public PickAdapter(List data) {
        super(R.layout.item_pickup, data);
    }

    @Override
    public void convert(BaseViewHolder holder, PickupDataBean.PickupBean item) {
        holder.setText(R.id.tv_address, item.warehouse_address);
        ImageView img_status = holder.itemView.findViewById(R.id.img_status);
        // Comparing against the layout position ties the check to the row's place in the list, not
        // to a particular pickup bean.
        if (selectedPosition == holder.getLayoutPosition()) {
            img_status.setBackgroundResource(R.mipmap.check_ic1);
        } else {
            img_status.setBackgroundResource(R.mipmap.uncheck_ic);
        }
    }

    /**
     * A full data-set refresh clears the old check and draws the new one in one pass.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
