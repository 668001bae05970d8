/*
 * Binds hot-search entries to rows inflated from layout_hot_search and puts each entry's name into
 * the tv_hot text view; BaseQuickAdapter creates and recycles the rows.
 */
package com.draletra.xpark.product.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.HotSearchBean;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {


    public HotSearchAdapter(List<HotSearchBean> data) {
        super(R.layout.layout_hot_search, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HotSearchBean item) {
        holder.setText(R.id.tv_hot, item.getName());
    }

}
