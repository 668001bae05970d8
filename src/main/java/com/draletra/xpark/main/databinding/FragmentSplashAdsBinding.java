/*
 * Declares the splash ad fragment's ad image and skip text views plus the ad URL value; the
 * subclass implements setAdUrl.
 */
package com.draletra.xpark.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashAdsBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final TextView skipText;

    // Данные
    @Nullable
    public String adUrl;

    //-----------------------------------------------------------------------------------------------------------------

    public FragmentSplashAdsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView adImage
            , @NonNull TextView skipText) {
        super(bindingComponent, root, localFieldCount);
        // In the parameter list the image comes before the skip text.
        this.adImage = adImage;
        this.skipText = skipText;
    }

    //-----------------------------------------------------------------------------------------------------------------

    public abstract void setAdUrl(@Nullable String url);

}
