/*
 * One-method callback that receives a loaded, untyped List of items.
 */
package unnamed;

import java.util.List;

public interface ListCallback {

        void onItemsLoaded(List items);
    }
