/*
 * Binds selectable product rows in a load-more list. Each row shows the name, the final price and,
 * when it differs, the struck-through old price, along with an image and a check box. When the
 * check box changes, it writes the state back into the bean and posts an IndexHolder with the row
 * position on the default EventBus. The activity is held weakly for Glide and cleared in
 * onDestroy.
 */
package com.draletra.xpark.bbs.adapter;

import org.greenrobot.eventbus.EventBus;
import com.chad.library.adapter.base.module.LoadMoreModule;
import android.graphics.Paint;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletra.xpark.bbs.R;
import com.draletra.xpark.bbs.entity.BBSProductData;
import com.draletra.xpark.bbs.view.BBSProductListActivity;
import com.draletra.xpark.common.utils.PriceUtil;
import com.rishabhharit.roundedimageview.RoundedImageView;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.IndexHolder;

public class BBSProductAdapter extends BaseQuickAdapter<BBSProductData.BBSProductBean, BaseViewHolder> implements LoadMoreModule {
    private WeakReference<BBSProductListActivity> activityWrf;
    public void onDestroy() {
        if (activityWrf != null)
            activityWrf.clear();
    }

    public BBSProductAdapter(BBSProductListActivity activityWrf, List<BBSProductData.BBSProductBean> list) {
        super(R.layout.layout_product_item, list);
        this.activityWrf = new WeakReference(activityWrf);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BBSProductData.BBSProductBean bean) {
        // These raw values are replaced by the formatted prices below; final_price must be
        // non-null for the equals check.
        baseViewHolder.setText(R.id.tv_name, bean.name).setText(R.id.tv_final_price, bean.final_price).setText(R.id.tv_old_price, bean.max_price);
        TextView tv_final_price = baseViewHolder.itemView.findViewById(R.id.tv_final_price);
        TextView tv_old_price = baseViewHolder.itemView.findViewById(R.id.tv_old_price);

        // Example: a final price of "80" and a max price of "100" show both, with the formatted
        // 100 struck through; equal prices leave the old price blank.
        if (!bean.final_price.equals(bean.max_price)) {// prices differ: show both and strike through the old one
            tv_final_price.setText(PriceUtil.INSTANCE.formatPrice(bean.final_price));
            tv_old_price.setText(PriceUtil.INSTANCE.formatPrice(bean.max_price));
            tv_old_price.setPaintFlags(tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv_final_price.setText(PriceUtil.INSTANCE.formatPrice(bean.final_price));
            tv_old_price.setText("");
        }

        RoundedImageView imageView = baseViewHolder.itemView.findViewById(R.id.image_header);
        CheckBox checkBox = baseViewHolder.itemView.findViewById(R.id.check_status);
        // The listener is removed before setChecked so that restoring a recycled row's state does
        // not fire the previous row's listener and change that row's bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(bean.check);//update UI
        if (activityWrf != null && activityWrf.get() != null)
            Glide.with(activityWrf.get()).load(bean.img_url).into(imageView);
        else
            Glide.with(getContext()).load(bean.img_url).into(imageView);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {//really store status
            // Reading the box gives the same new state as isChecked at this point.
            bean.check = checkBox.isChecked();
            // getLayoutPosition gives the row's position at click time rather than the position at
            // bind time.
            EventBus.getDefault().post(new IndexHolder(baseViewHolder.getLayoutPosition()));
        });
    }
}
