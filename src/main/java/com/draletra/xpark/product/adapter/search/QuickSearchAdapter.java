/*
 * Shows each quick-search entry's name in tv_name. The only constructor is protected and passes 0
 * as the layout, so only subclasses or same-package code can create it.
 */
package com.draletra.xpark.product.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.QuickSearchBean;

public class QuickSearchAdapter extends BaseQuickAdapter<QuickSearchBean, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder holder, QuickSearchBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    protected QuickSearchAdapter() {
        super(0);
    }

}
