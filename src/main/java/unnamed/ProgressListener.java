package unnamed;

/**
 * A listener for progress updates.
 */
public interface ProgressListener {

    /**
     * Called when progress is updated.
     *
     * @param progress The progress.
     */
    void onProgress(float progress);

}
