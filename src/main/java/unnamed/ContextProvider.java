/*
 * Supplies an Android Context; CountryView inherits it for its presenter.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
