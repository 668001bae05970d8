/*
 * Renders each StoreBean as an item_language row with its name, and shows the status icon only on
 * the row whose code equals the store code cached in SpCacheUtils; ProfileAdapter's language
 * holder hosts this list and changes that cached store on click.
 */
package com.draletra.xpark.product.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.entity.country.StoreBean;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    public LanguageAdapter(@Nullable List<StoreBean> data) {
        super(R.layout.item_language, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoreBean item) {
        holder.setText(R.id.tv_language, item.getName() + "");
        ImageView statusIcon = holder.itemView.findViewById(R.id.img_status);
        // Read on every bind, so the icon moves only when rows are rebound; a null cached code
        // hides every icon.
        String storeCode = SpCacheUtils.INSTANCE.getStoreCode();
        if (item.getCode().equals(storeCode)) {
            statusIcon.setVisibility(View.VISIBLE);
        } else {
            statusIcon.setVisibility(View.GONE);
        }
    }

}
