/*
 * Abstract data binding for a promotion view. It holds a header container and four text views,
 * plus the DepositInfoBean variable that the implementation subclass stores. Subclasses locate the
 * views and pass them to the constructor, which forwards the binding component, root and local
 * field count to ViewDataBinding.
 */
package com.draletra.xpark.product.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.DepositInfoBean;

public abstract class ViewPromotionBinding extends ViewDataBinding {

    public DepositInfoBean mDepositInfo;

    public final TextView counttime;
    public final RelativeLayout layoutHeader;
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvToFinish;


    public ViewPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView counttime, RelativeLayout layoutHeader, TextView tvContent, TextView tvTitle, TextView tvToFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counttime = counttime;
        this.layoutHeader = layoutHeader;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvToFinish = tvToFinish;
    }
}
