/*
 * Binds each SelectBean as one label and value row of layout_item_pickup_select through
 * BaseQuickAdapter's convert callback.
 */
package com.draletra.xpark.product.adapter.detail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.SelectBean;

import java.util.List;

public class ConfirmAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {

    public ConfirmAdapter(List<SelectBean> data) {
        super(R.layout.layout_item_pickup_select, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SelectBean item) {
        // The value gets a trailing space appended, and string concatenation shows a null
        // selectValue as the text null.
        helper.setText(R.id.tv_label, item.selectLabel).setText(R.id.tv_value, item.selectValue + " ");
    }
}
