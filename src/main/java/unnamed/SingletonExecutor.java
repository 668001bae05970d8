/*
 * Lazily created process-wide TaskExecutor that hands runnables to a shared thread pool.
 * getInstance uses double-checked locking on a volatile field.
 */
package unnamed;

import com.transsion.core.pool.TranssionPoolExecutor;

import java.util.concurrent.ThreadPoolExecutor;

public class SingletonExecutor implements TaskExecutor {
    public volatile static SingletonExecutor instance;
    public ThreadPoolExecutor executor;

    public static SingletonExecutor getInstance() {
        if (instance == null) {
            synchronized (SingletonExecutor.class) {
                if (instance == null) {
                    SingletonExecutor created = new SingletonExecutor();
                    // Set before publishing to the volatile field, so no thread sees an instance
                    // whose executor is still null.
                    created.executor = TranssionPoolExecutor.getExecutor();
                    instance = created;
                }
            }
        }
        return instance;
    }

    @Override
    public void execute(Runnable runnable) {
        // With no executor the runnable is dropped without notice.
        if (executor != null) {
            if (executor.isShutdown()) executor.prestartAllCoreThreads();
            executor.execute(runnable);
        }
    }

}
