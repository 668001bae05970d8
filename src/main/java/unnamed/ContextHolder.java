/*
 * Keeps one Android Context, fixed at construction, for ContextAware use.
 */
package unnamed;

import android.content.Context;

public class ContextHolder implements ContextAware {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

}
