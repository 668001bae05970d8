/*
 * Lists past search terms, one text row each. Tapping a row's root layout finishes the host
 * activity and opens the goods list for that term through ARouter.
 */
package com.draletra.xpark.product.adapter.search;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Must hold an Activity before any row is tapped, because openGoodsList casts it to Activity
     * to finish it.
     */
    public Context mContext;

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_history, item);
        LinearLayout layoutRoot = holder.itemView.findViewById(R.id.layout_root);
        // The listener is set again on every bind and captures that bind's item, so a recycled row
        // always searches for the text it currently shows.
        layoutRoot.setOnClickListener(v -> openGoodsList(item, v));
    }

    /**
     * A null or empty term does nothing. Otherwise the current activity is finished first, then
     * the goods list opens with the term under the "key" extra.
     */
    public final void openGoodsList(String item, View view) {
        if (TextUtils.isEmpty(item)) {
            return;
        }
        ((Activity) mContext).finish();
        ARouter.getInstance().build("/product/GoodsListActivity")
                .withString("key", item)
                .navigation();
    }

    protected SearchHistoryAdapter() {
        super(0);
    }

}
