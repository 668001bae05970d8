package unnamed;

import android.text.method.LinkMovementMethod;

/**
 * The movement method that lets the agreement line's policy titles take taps; one shared instance.
 */
public class LinkMovementHelper extends LinkMovementMethod {
    public static LinkMovementHelper instance;
}
