package unnamed;

import java.util.List;

/**
 * Results of the home feed request: the blocks, no blocks, server unavailable (onError) or any
 * other failure (onComplete).
 */
public interface HomeDataCallback {
    void onSuccess(List list);

    void onEmpty();

    void onError();

    void onComplete();
}
