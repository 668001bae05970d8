/*
 * Provides a single-row section for a vlayout DelegateAdapter that shows a product's topic count
 * and opens the topic screen when tapped. The LayoutHelper passed to the constructor is returned
 * unchanged to the delegate host. On click, the topic bean goes to the topic activity through
 * ARouter as a Parcelable, and the click is reported to AnalyticsTracker with the topic id, name
 * and total.
 */
package com.draletra.xpark.product.adapter.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.goodsdetails.XClubTopicBean;

import unnamed.AnalyticsTracker;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsXClubTopicAdapter extends DelegateAdapter.Adapter<BaseViewHolder>  {
    public LayoutHelper layoutHelper;
    public XClubTopicBean topicBean;
    public String topicId;
    public String topicName;


    public GoodsXClubTopicAdapter(LayoutHelper layoutHelper, XClubTopicBean topicBean, String topicId, String topicName) {
        this.layoutHelper = layoutHelper;
        this.topicBean = topicBean;
        this.topicId = topicId;
        this.topicName = topicName;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The host DelegateAdapter places this section with the helper it was given; no helper is
        // created here.
        return layoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_xclub_topic, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // A missing bean is replaced by an empty one with total 0 and stored in the field. The
        // label then reads "(0)", and the click still has a bean to pass and a total to report.
        if(topicBean == null){
            topicBean = new XClubTopicBean();
            topicBean.setTotal(0);
        }
        holder.setText(R.id.tvTopic,"("+topicBean.getTotal() +")");
        ConstraintLayout rootLayout = (ConstraintLayout)holder.getView(R.id.layoutRoot);
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickUtils.throttleFirst(rootLayout);
                ARouter.getInstance()
                        .build("/product/GoodsTopicActivity")
                        .withParcelable("topicBean", topicBean)
                        .navigation();
                AnalyticsTracker.Companion.getInstance().trackGoodsTopicClick(rootLayout.getContext(), topicId, topicName, topicBean.getTotal());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one row, whatever the topic count.
        return 1;
    }
}
