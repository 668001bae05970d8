package unnamed;

import android.content.Context;

/**
 * Base of the sign-in SDK's presenters: the view they drive, attached while its screen lives.
 */
public class BasePresenter<V> {
    public V view;

    public boolean isViewAttached() {
        return view != null;
    }

    public boolean isAttached() {
        return isViewAttached();
    }

    public Context getContext() {
        return view instanceof ContextProvider ? ((ContextProvider) view).getContext() : null;
    }
}
