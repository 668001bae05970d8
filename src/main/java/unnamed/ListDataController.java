package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Lifecycle controls plus observe methods, each binding one MutableLiveData to a kind of update.
 */
public interface ListDataController {
    void refresh();

    void retry();

    void pause();

    void resume();

    void start2();

    void stopLoading();

    void cancel();

    void observeState(MutableLiveData data);

    void observeItems(MutableLiveData data);

    void observeDetail(MutableLiveData data);

    void observeResult(MutableLiveData data);

    void observeErrors(MutableLiveData data);

    void observeLoading(MutableLiveData data);

    void observeSelection(MutableLiveData data);

    void observeFlags(MutableLiveData data);

    void observeProgress(MutableLiveData data);
}
