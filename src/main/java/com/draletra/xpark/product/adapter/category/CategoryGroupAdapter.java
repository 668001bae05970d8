/*
 * Binds a sectioned category grid: header rows show a group title and divider, item rows show a
 * name and a Glide-loaded image. Images are tied to the owning fragment's lifecycle through a weak
 * reference, falling back to the adapter context once onDestroy clears it or the fragment is
 * collected. Tapping an image logs analytics and routes to the flash-sale screen or the goods
 * list.
 */
package com.draletra.xpark.product.adapter.category;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.category.CategoryFragment;
import com.draletra.xpark.product.entity.category.CategorySection;

import java.lang.ref.WeakReference;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryGroupAdapter extends BaseSectionQuickAdapter<CategorySection, BaseViewHolder> {
    /**
     * Weak so the adapter does not keep the fragment alive; onDestroy clears it.
     */
    public WeakReference fragmentRef;

    public CategoryGroupAdapter(CategoryFragment fragment, int headResId, int layoutResId, List<CategorySection> data) {
        super(headResId, layoutResId, data);
        fragmentRef = new WeakReference(fragment);
        setNormalLayout(layoutResId);
        // Registers R.id.layout for the library's child-click callback, separate from the image
        // listener set in convert.
        addChildClickViewIds(R.id.layout);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CategorySection item) {
        holder.setText(R.id.tvName, item.getObject().getName());

        ImageView img = holder.itemView.findViewById(R.id.img);
        if (fragmentRef == null || fragmentRef.get() == null) {
            Glide.with(getContext())
                    .load(item.getObject().getImage())
                    .placeholder(R.drawable.default_img_bg)
                    .into(img);
        } else {
            Glide.with((Fragment) fragmentRef.get())
                    .load(item.getObject().getImage())
                    .placeholder(R.drawable.default_img_bg)
                    .into(img);
        }
        img.setOnClickListener((v -> onCategoryClick(img, item, v)));
    }

    /**
     * The throttle runs before the id check, and items with an empty id return before any
     * analytics are sent.
     */
    private static void onCategoryClick(ImageView img, CategorySection item, View v) {
        ClickUtils.throttleFirst(img);
        if (TextUtils.isEmpty(item.getObject().getId())) {
            return;
        }
        GAUtils.gaClickCategory(img.getContext(), item.getObject().getName(), "APP_CATEGORY");
        AthenaUtil.INSTANCE.eventCategoryClick(item.getObject().getName(), "APP_CATEGORY");
        // Only the promotion type flashsales goes to FlashSaleActivity with the id as DATA; every
        // other value, null included, goes to the goods list.
        if (TextUtils.equals("flashsales", item.getObject().getPromotion_type())) {
            ARouter.getInstance().build("/product/FlashSaleActivity")
                    .withString("DATA", item.getObject().getId())
                    .navigation();
        } else {
            // Cached before navigating; GoodsListAdapter reads it back through getGoSearchMode
            // when logging search-result impressions.
            SpCacheUtils.INSTANCE.setGoSearchMode("APP_CATEGORY_MAIN");
            ARouter.getInstance().build("/product/GoodsListActivity")
                    .withString("id", item.getObject().getId())
                    .withString("name", item.getObject().getName())
                    .navigation();
        }

    }

    @Override
    public void convertHeader(@NonNull BaseViewHolder holder, CategorySection item) {
        holder.setText(R.id.tv_title, item.getObject().getName());
        View view = holder.itemView.findViewById(R.id.view_line);
        // Only the header bound at adapter position 1 hides its divider; headers anywhere else,
        // position 0 included, show it.
        if (holder.getAdapterPosition() == 1) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

    }

    public void onDestroy() {
        if (fragmentRef != null) {
            fragmentRef.clear();
        }
    }
}
