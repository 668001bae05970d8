/*
 * Abstract binding base for a service item layout. The constructor passes the root and local field
 * count to ViewDataBinding and keeps the icon and name views, while subclasses must implement
 * setOurService.
 */
package com.draletra.xpark.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.common.entity.OurServiceBean;

public abstract class LayoutOurServiceBinding extends ViewDataBinding {

    /**
     * Public field for the bound OurServiceBean; nothing shown here assigns it.
     */
    public OurServiceBean mOurService;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView serviceName;

    public LayoutOurServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView serviceIcon
        , TextView serviceName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceIcon = serviceIcon;
        this.serviceName = serviceName;
    }
    public abstract void setOurService(@Nullable OurServiceBean ourService);
}
