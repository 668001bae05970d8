/*
 * Binds a home-page menu grid: bind builds a MenuGridAdapter over the bean's image list and routes
 * taps to onBannerClick. onBannerClick reads the tapped image from that same list, reports a
 * Google Analytics banner click and an Athena home click, and opens the image's link through
 * ClickUtils.goTo.
 */
package com.draletra.xpark.product.viewholder;

import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.utils.AthenaUtil;
import com.draletra.xpark.common.utils.ClickUtils;
import com.draletra.xpark.common.utils.GAUtils;
import com.draletra.xpark.product.R;
import com.draletra.xpark.product.entity.home.HomeBean;
import com.draletra.xpark.product.widget.scrollview.ScorllGridView;

import java.lang.ref.WeakReference;

import unnamed.MenuGridAdapter;

public class MenuHolder extends RecyclerView.ViewHolder {
    public MenuGridAdapter adapter;
    public ScorllGridView gridView;

    public MenuHolder(@NonNull View itemView) {
        super(itemView);
        gridView = itemView.findViewById(R.id.gridview);
    }


    public void bind(WeakReference<Fragment> weakReference, HomeBean bean) {
        // A new adapter is made on every bind so the grid reflects the bean now bound to this
        // recycled holder.
        adapter = new MenuGridAdapter(weakReference, bean.getDivers().getImages());
        gridView.setOnItemClickListener((adapterView, view, i, l) -> onBannerClick(bean, adapterView, view, i, l));
        gridView.setAdapter(adapter);
    }


    /**
     * banner图片点击事件
     */
    public final void onBannerClick(HomeBean bean, AdapterView<?> adapterView, View view, int i, long l) {
        // The grid position indexes straight into the list given to the adapter, so both must be
        // the same list in the same order.
        HomeBean.ImageBean imageBean = bean.getDivers().getImages().get(i);

        // The analytics position is 1-based: the first image, i = 0, is reported as "1".
        GAUtils.gaClickBanner(gridView.getContext(), "", imageBean.getTitle(), String.valueOf(i + 1), "APP_HOMEPAGE");

        ClickUtils.goTo(gridView.getContext(), imageBean.getUrl_type(), imageBean.getTarget(), imageBean.getTitle(), imageBean.getUrl_type_code());
        //banner图片点击统计
        AthenaUtil.INSTANCE.eventHomeClick("1", imageBean.getTitle(), "APP_HOMEPAGE");

    }
}
