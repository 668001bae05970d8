/*
 * Gives the splash screen typed access to the FrameLayout container that holds its content,
 * supplied by the subclass from the mapped layout.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    public final FrameLayout flContainer;

    //-----------------------------------------------------------------------------------------------------------------

    public ActivitySplashBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull FrameLayout frameLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        // Receives slot 1 of the mapped views from the subclass.
        this.flContainer = frameLayout;
    }
}
