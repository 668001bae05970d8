package unnamed;

import android.content.Context;

public interface ContextProvider2 {
    Context getContext();
}
