/*
 * Holder of a task's run state: queued and finished item lists using RxJava's
 * VolatileSizeArrayList, a finished flag, a start time and a worker thread.
 */
package unnamed;

import io.reactivex.rxjava3.internal.util.VolatileSizeArrayList;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class TaskState {
    public final List<Object> finishedItems = new VolatileSizeArrayList<>();
    public boolean finished;
    public final List<Object> queuedItems = new VolatileSizeArrayList<>();
    /**
     * Count of one, so the first countDown releases every waiting thread.
     */
    public final CountDownLatch startLatch = new CountDownLatch(1);
    public long startTime;
    public Thread worker;
}
