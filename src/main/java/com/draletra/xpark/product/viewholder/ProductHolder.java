/*
 * Binds a home-page product section shown as a three-column grid inside a nested RecyclerView.
 * bind hides the section for the "image" type, places the title in the left, middle or right slot,
 * and shows the "more" button only when a url_type exists. It then builds a fresh
 * GridLayoutManager and ProductItemAdapter over either the product or the category list. Item taps
 * read that same list by position, skip items without an id, send Google Analytics and Athena
 * events and open the goods detail route by id.
 */
package com.draletra.xpark.product.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.widget.GridSpacingItemDecoration;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.home.ProductItemAdapter;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ItemClickListener;

public class ProductHolder extends RecyclerView.ViewHolder {
    public ProductItemAdapter adapter;
    public TextView leftTitle, middleTitle, rightTitle;
    public GridLayoutManager layoutManager;
    public RecyclerView container;
    public TextView moreButton;//跳转到更多商品
    public ConstraintLayout rootLayout;

    public ProductHolder(@NonNull View itemView) {
        super(itemView);
        leftTitle = itemView.findViewById(R.id.item_product_title_left);
        middleTitle = itemView.findViewById(R.id.item_product_title_middle);
        rightTitle = itemView.findViewById(R.id.item_product_title_right);

        moreButton = itemView.findViewById(R.id.item_product_more);

        rootLayout = itemView.findViewById(R.id.layout_root);
        container = itemView.findViewById(R.id.item_product_constainer);
    }

    public void bind(WeakReference<Fragment> weakReference, HomeBean bean) {
        String type = bean.getDivers().getType();
        // An "image" section is hidden and returns early, leaving the nested list and adapter from
        // any earlier bind in place.
        if(type.equals("image")){
            rootLayout.setVisibility(View.GONE);
            return;
        }else{
            rootLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getTitle())) {
            // All three slots are cleared first so a recycled holder keeps no title in a slot the
            // new bean does not use.
            leftTitle.setText("");
            middleTitle.setText("");
            rightTitle.setText("");
            // An empty title_position falls back to the left slot; "middle" fills only
            // middleTitle, and a value other than "left", "middle" or "right" matches no case and
            // leaves all three blank.
            if (TextUtils.isEmpty(bean.getTitle_position())) {
                leftTitle.setText(bean.getTitle());
            } else {
                switch (bean.getTitle_position()) {
                    case "left":
                        leftTitle.setText(bean.getTitle());
                        break;
                    case "middle":
                        middleTitle.setText(bean.getTitle());
                        break;
                    case "right":
                        rightTitle.setText(bean.getTitle());
                        break;
                }
            }
        } else {
            leftTitle.setText("");
            middleTitle.setText("");
            rightTitle.setText("");
        }

        if (!TextUtils.isEmpty(bean.getUrl_type())) {
            moreButton.setVisibility(View.VISIBLE);
        } else {
            moreButton.setVisibility(View.GONE);
        }
        // Rebinding replaces the listener so it captures the current bean.
        moreButton.setOnClickListener(view -> onMoreClick(bean, view));


        // A new manager is created on every bind; its span count of 3 is also passed to the
        // spacing decoration below.
        layoutManager = new GridLayoutManager(container.getContext(), 3);
        container.setLayoutManager(layoutManager);

        List<HomeBean.CategoryBean> products;
        if (type.equals("product")) {
            products = bean.getDivers().getProduct();
        } else {
            products = bean.getDivers().getCategory();
        }

        adapter = new ProductItemAdapter(weakReference, products, bean.getTitle());
        // The list is copied into an effectively final local so the anonymous listener can capture
        // it; position indexes this same list the adapter was given.
        List<HomeBean.CategoryBean> finalProducts = products;
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                HomeBean.CategoryBean categoryBean = finalProducts.get(position);
                //判断ID是否为null
                if (TextUtils.isEmpty(categoryBean.getId())) {
                    // Items with no id are ignored before any analytics are sent.
                    return;
                }
                GAUtils.gaClickHomeProduct(container.getContext(), categoryBean.getSku(), categoryBean.getName(), categoryBean.getPrices().getFinalPrice().getAmount(), bean.getTitle(), position, categoryBean.getBrand(), categoryBean.getItem_category(), categoryBean.getItem_category2(), categoryBean.getItem_category3(), categoryBean.getItem_category4(), categoryBean.getItem_category5(), "APP_HOMEPAGE");
                //产品点击统计
                AthenaUtil.INSTANCE.eventHomeClick("6", categoryBean.getName(), "APP_HOMEPAGE");

                ARouter.getInstance().build("/product/GoodsDetailActivity")
                        .withString("id", categoryBean.getId()).navigation();
            }
        });
        // Item decorations accumulate on a RecyclerView, so adding one only when none exists keeps
        // rebinding from stacking extra spacing.
        if (container.getItemDecorationCount() == 0) {
            container.addItemDecoration(new GridSpacingItemDecoration(3, 5, false));
        }
        container.setAdapter(adapter);

    }


    private void onMoreClick(HomeBean bean, View view) {
        ClickUtils.throttleFirst(moreButton);
        ClickUtils.goTo(moreButton.getContext(), bean.getUrl_type(), bean.getTarget(), bean.getTitle(), bean.getUrl_type_code());
    }
}
