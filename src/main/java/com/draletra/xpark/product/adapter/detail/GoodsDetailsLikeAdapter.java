/*
 * Supplies a single fixed row from layout_goodsdetails_like to a vlayout DelegateAdapter. The row
 * fills the width, is 40dp high, and is placed by the given LayoutHelper.
 */
package com.draletra.xpark.product.adapter.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.product.R;

import unnamed.DensityUtils;

public class GoodsDetailsLikeAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    public LayoutHelper layoutHelper;
    public GoodsDetailsLikeAdapter(LayoutHelper helper){
        this.layoutHelper = helper;
    }

    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Inflation uses a null root, so the XML root's layout params are dropped. Setting them
        // here on every bind gives the row its width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(40));
        holder.itemView.setLayoutParams(params);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goodsdetails_like, null));
    }


    @Override
    public int getItemCount() {
        // Always exactly one row, with no data behind it.
        return 1;
    }

}
