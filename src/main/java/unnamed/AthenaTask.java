/*
 * Base for runnable tasks. For the length of execute, run renames the current thread with a prefix
 * and getTaskName, and it logs any exception instead of letting it escape.
 */
package unnamed;

import android.os.Handler;

public abstract class AthenaTask implements Runnable {
    public Handler handler;
    public Thread thread;

    public abstract void execute();

    public abstract String getTaskName();

    public AthenaTask() {
    }

    public AthenaTask(Handler handler) {
        this.handler = handler;
    }


    public String getThreadName() {
        return "Task-Athena-" + getTaskName();
    }

    @Override
    public void run() {
        thread = Thread.currentThread();
        String saveName = thread.getName();
        thread.setName(getThreadName());
        try {
            execute();
        } catch (Exception e) {
            AppLogger.e("execute task exception : %s", e.getMessage());
        } finally {
            // In finally, so TaskScheduler hears of every ending, failed or not, before the thread
            // gets its old name back.
            TaskScheduler.getInstance().finishTask(this);
            thread.setName(saveName);
        }
    }

}
