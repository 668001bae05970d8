/*
 * Exposes the left-menu tabs screen's views as final fields for the code that drives the tabs and
 * pages. A subclass maps the views from the layout and passes them in, and there is no bindable
 * data.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.draletra.xpark.common.widget.TitleBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLeftMenuTabsBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View lineView;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final TitleBarView titleBar;

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityLeftMenuTabsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TitleBarView titleBarView
            , @NonNull MagicIndicator magicIndicator
            , @NonNull View view
            , @NonNull ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        // Parameters arrive as title bar, indicator, line, pager, and the divider parameter named
        // view lands in lineView.
        this.titleBar = titleBarView;
        this.magicIndicator = magicIndicator;
        this.lineView = view;
        this.viewPager = viewPager;
    }
}
