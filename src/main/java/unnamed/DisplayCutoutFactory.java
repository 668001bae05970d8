/*
 * Builds a DisplayCutout from safe insets, one bounding rectangle per screen edge and waterfall
 * insets, passing them unchanged to the platform constructor.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;

public abstract class DisplayCutoutFactory {

    public static DisplayCutout createDisplayCutout(
            Insets safeInsets,
            Rect boundLeft,
            Rect boundTop,
            Rect boundRight,
            Rect boundBottom,
            Insets waterfallInsets
    ) {
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom, waterfallInsets);
    }
}
