/*
 * Holds shared schedulers created once in a static initializer. Each is passed through a
 * SchedulerPlugins init hook except the single scheduler. The io and computation getters apply
 * plugin hooks on every call; the single scheduler is returned as stored.
 */
package unnamed;

public abstract class Schedulers {
    public final static Scheduler mainScheduler;

    public final static Scheduler ioScheduler;

    public final static Scheduler computationScheduler;

    public final static Scheduler singleScheduler;

    public final static Scheduler newThreadScheduler;

    static {
        // Each supplier returns a holder constant, so a default scheduler is only built if its
        // init hook calls get().
        mainScheduler = SchedulerPlugins.initMainScheduler(new MainSupplier());
        ioScheduler = SchedulerPlugins.initIoScheduler(new IoSupplier());
        computationScheduler = SchedulerPlugins.initComputationScheduler(new ComputationSupplier());
        // Taken directly, without an init hook.
        singleScheduler = SingleSchedulerProvider.instance();
        newThreadScheduler = SchedulerPlugins.initNewThreadScheduler(new NewThreadSupplier());
    }

    public static final class MainSupplier implements SchedulerSupplier {

        @Override
        public Scheduler get() {
            return MainHolder.INSTANCE;
        }
    }

    public static Scheduler getIoScheduler() {
        // The hook runs on each call, so a hook installed later can still replace the scheduler.
        return SchedulerPlugins.onIoScheduler(ioScheduler);
    }

    public static Scheduler getComputationScheduler() {
        return SchedulerPlugins.onComputationScheduler(computationScheduler);
    }

    public static Scheduler getSingleScheduler() {
        // Returned without any plugin hook.
        return singleScheduler;
    }

    public static final class IoSupplier implements SchedulerSupplier {

        @Override
        public Scheduler get() {
            return IoHolder.INSTANCE;
        }
    }

    public static final class ComputationSupplier implements SchedulerSupplier {

        @Override
        public Scheduler get() {
            return ComputationHolder.INSTANCE;
        }
    }

    public static final class NewThreadSupplier implements SchedulerSupplier {

        @Override
        public Scheduler get() {
            return NewThreadHolder.INSTANCE;
        }
    }

    public static abstract class MainHolder {
        public static final Scheduler INSTANCE =  new io.reactivex.rxjava3.internal.schedulers.b();
    }

    public static abstract class IoHolder {
        public static final Scheduler INSTANCE = new IoScheduler();
    }

    public static abstract class ComputationHolder {
        public static final Scheduler INSTANCE = new ComputationScheduler();
    }

    public static abstract class NewThreadHolder {
        public static final Scheduler INSTANCE = new NewThreadScheduler();
    }
}
