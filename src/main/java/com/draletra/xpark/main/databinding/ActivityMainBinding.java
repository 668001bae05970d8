/*
 * Gives the main screen typed access to its bottom navigation bar and to the frame that hosts its
 * fragments. The subclass supplies both from the mapped layout.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;
    public final BottomNavigationView bottomNav;

    //-----------------------------------------------------------------------------------------------------------------

    public ActivityMainBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull BottomNavigationView bottomNavigationView
            , @NonNull FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // The navigation view comes before the container, matching the subclass's slot 1 then slot
        // 2.
        this.bottomNav = bottomNavigationView;
        this.fragmentContainer = frameLayout;
    }
}
