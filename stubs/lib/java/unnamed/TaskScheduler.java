// Stand-in for the analytics tracker SDK (the athena tracker), which no public registry serves: only the
// members its task class calls. There is no upload queue here: a finished task is only logged.
package unnamed;

import android.util.Log;

public class TaskScheduler {
    private static final TaskScheduler INSTANCE = new TaskScheduler();

    public static TaskScheduler getInstance() {
        return INSTANCE;
    }

    public void finishTask(Runnable task) {
        Log.d("Athena", "task finished: " + task);
    }
}
