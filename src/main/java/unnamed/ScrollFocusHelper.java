package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Lets a scrolling container take the focus itself, so no field grabs it (and the keyboard) when the
 * screen opens.
 */
public abstract class ScrollFocusHelper {
    public static void attach(View view) {
        if (view == null) {
            return;
        }
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        }
        view.requestFocus();
    }
}
