package com.draletra.xpark.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen density adapter: scales the display metrics so that the screen is DESIGN_WIDTH_DP wide
 * on every device (layouts are drawn for that width). Font size keeps the user's font scale.
 */
public class OSScreenDensityAdapter {
    private static final float DESIGN_WIDTH_DP = 360f;

    public static void setCustomDensity(Context context) {
        updResource(context.getResources(), context);
    }

    public static void updResource(Resources res, Context context) {
        DisplayMetrics dm = res.getDisplayMetrics();
        float density = Math.min(dm.widthPixels, dm.heightPixels) / DESIGN_WIDTH_DP;
        if (density <= 0 || dm.density == density) return;
        dm.density = density;
        dm.scaledDensity = density * res.getConfiguration().fontScale;
        dm.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }
}
