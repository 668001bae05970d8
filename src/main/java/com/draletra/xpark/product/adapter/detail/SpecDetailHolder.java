/*
 * Holds one attribute row of the spec picker: a title and a nested list of that attribute's
 * options laid out in wrapping rows. GoodsSpecAdapter calls bindAttributes on each bind. It sets a
 * new flexbox layout manager and a new GoodsOptionAdapter built from the attribute, the shared
 * cart and the product.
 */
package com.draletra.xpark.product.adapter.detail;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.CartBean;
import com.draletra.xpark.product.entity.goodsdetails.GoodsDetailBean;

import unnamed.DensityUtils;

public class SpecDetailHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public RecyclerView optionList;
    public GoodsDetailBean goodsDetail;
    /**
     * Makes sure the spacing decoration is added once per holder. Offsets from stacked decorations
     * add up, so adding it on each rebind would widen the gaps every time.
     */
    private boolean optionSpacingAdded;

    public SpecDetailHolder(View itemView, GoodsDetailBean goodsDetail) {
        super(itemView);
        titleText = itemView.findViewById(R.id.tv_title);
        this.goodsDetail = goodsDetail;

        optionList = itemView.findViewById(R.id.recyclerview);

    }

    public void bindAttributes(GoodsDetailBean.AttributesBean attributesBean, CartBean cart) {

        // Options flow left to right, wrap onto a new line when the row is full, and pack at the
        // start.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(optionList.getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        optionList.requestFocus();
        optionList.setLayoutManager(manager);
        if (!optionSpacingAdded) {
            optionSpacingAdded = true;
            optionList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each option gets offsets of 3 above, 4 below and 10 on the left, passed
                    // through DensityUtils.dpToPx; the right offset keeps its default.
                    outRect.top = DensityUtils.dpToPx(3.0F);
                    outRect.bottom = DensityUtils.dpToPx(4.0F);
                    outRect.left = DensityUtils.dpToPx(10.0F);
                }
            });
        }

        // A new adapter is created on each bind, so nothing from the adapter of a previously bound
        // attribute carries over to this row.
        GoodsOptionAdapter adapter = new GoodsOptionAdapter(attributesBean, cart, goodsDetail);
        optionList.setAdapter(adapter);

    }
}
