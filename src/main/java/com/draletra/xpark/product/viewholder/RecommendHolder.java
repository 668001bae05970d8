/*
 * Binds a home-page recommendation section as a four-column grid in a nested RecyclerView. The
 * bean title can hold two headings separated by a comma, split between the special and
 * recommendation labels. Items come from the product or category list depending on type. Taps read
 * the same list by position, skip items without an id, record Google Analytics and Athena events,
 * store detail mode "0" and open the goods detail route by id.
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
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.common.utils.SpCacheUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.adapter.home.RecommendItemAdapter;
import com.draletra.xpark.product.entity.home.HomeBean;

import java.lang.ref.WeakReference;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ItemClickListener;

public class RecommendHolder extends RecyclerView.ViewHolder {
    public RecommendItemAdapter adapter;
    public TextView specialTitle, recommendationTitle;
    public GridLayoutManager layoutManager;
    public RecyclerView container;
    public ConstraintLayout rootLayout;

    public RecommendHolder(@NonNull View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.item_recommend_container);
        specialTitle = itemView.findViewById(R.id.item_recommend_special);
        recommendationTitle = itemView.findViewById(R.id.item_recommend_recommendation);

        rootLayout = itemView.findViewById(R.id.layout_root);
    }

    public void bind(WeakReference<Fragment> weakReference, HomeBean bean) {

        String type = bean.getDivers().getType();
        // An "image" section hides the root and returns before titles or the list are touched.
        if(type.equals("image")){
            rootLayout.setVisibility(View.GONE);
            return;
        }else{
            rootLayout.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getTitle())) {
            // Because the title contains a comma, split with limit -1 always yields at least two
            // parts and keeps a trailing empty one: "Special,Picks" gives "Special" and "Picks",
            // "Hot," gives "Hot" and "", and any parts after the second are dropped.
            if (bean.getTitle().contains(",")) {
                specialTitle.setText(bean.getTitle().split(",", -1)[0]);
                recommendationTitle.setText(bean.getTitle().split(",", -1)[1]);
            } else {
                specialTitle.setText(bean.getTitle());
                recommendationTitle.setText("");
            }

        } else {
            specialTitle.setText("");
            recommendationTitle.setText("");
        }

        List<HomeBean.CategoryBean> product;
        if (type.equals("product")) {
            product = bean.getDivers().getProduct();
        } else {
            product = bean.getDivers().getCategory();
        }

        // A new four-column manager is set on every bind; unlike the product section, no spacing
        // decoration is added.
        layoutManager = new GridLayoutManager(container.getContext(), 4);
        container.setLayoutManager(layoutManager);

        adapter = new RecommendItemAdapter(weakReference, product, bean.getTitle());
        // The final copy lets the anonymous listener capture the list; position indexes the same
        // list given to the adapter.
        List<HomeBean.CategoryBean> finalProduct = product;
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                HomeBean.CategoryBean categoryBean = finalProduct.get(position);
                //判断ID是否为null
                if (TextUtils.isEmpty(categoryBean.getId())) {
                    return;
                }
                GAUtils.gaClickHomeProduct(container.getContext(),categoryBean.getSku(),categoryBean.getName(),categoryBean.getPrices().getFinalPrice().getAmount(),bean.getTitle(),position,categoryBean.getBrand(),categoryBean.getItem_category(),categoryBean.getItem_category2(),categoryBean.getItem_category3(),categoryBean.getItem_category4(),categoryBean.getItem_category5(),"APP_HOMEPAGE");

                // Detail mode is cached before navigation, as on the flash-sale tap path; the
                // Athena home click here uses event code "8".
                SpCacheUtils.INSTANCE.setDetailMode("0");
                AthenaUtil.INSTANCE.eventDetailsClick("0", categoryBean.getName(), categoryBean.getSku(), "APP_HOMEPAGE");
                //产品点击统计
                AthenaUtil.INSTANCE.eventHomeClick("8", categoryBean.getName(), "APP_HOMEPAGE");

                ARouter.getInstance().build("/product/GoodsDetailActivity")
                        .withString("id", categoryBean.getId()).navigation();
            }
        });
        container.setAdapter(adapter);
    }
}
