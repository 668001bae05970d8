/*
 * Declares the left-menu content fragment's WebView and its LeftMenuViewModel. The subclass
 * implements setViewModel and uses the model's page state to drive a status view.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.draletra.xpark.main.leftmenu.LeftMenuViewModel;

public abstract class FragmentLeftMenuContentBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final WebView webView;

    // Модель представления
    @Bindable
    public LeftMenuViewModel viewModel;

    //-----------------------------------------------------------------------------------------------------------------

    public FragmentLeftMenuContentBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }

    //-----------------------------------------------------------------------------------------------------------------

    public abstract void setViewModel(@Nullable LeftMenuViewModel viewModel);
}
