package com.draletra.xpark.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.draletra.xpark.common.utils.SpCacheUtils;
import com.zenvanix.library.tools.manager.AppManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.ClickRecord;

/**
 * Base of the app's tests. Each test gets a fresh Application (Robolectric) with the servers of
 * Servers running; the process-wide state that Robolectric keeps between tests (router context,
 * event bus, in-memory session fields, activity stack) is reset so that tests do not see each
 * other.
 */
@RunWith(XparkTestRunner.class)
public abstract class AppTest {

    protected Application app;

    @Before
    public void pointRouterAtThisApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"com.alibaba.android.arouter.launcher._ARouter", "com.alibaba.android.arouter.core.LogisticsCenter"}) {
            Field context = Class.forName(name).getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        }
    }

    @After
    public void forgetProcessState() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field stack = AppManager.class.getDeclaredField("activities");
        stack.setAccessible(true);
        ((List<?>) stack.get(AppManager.INSTANCE)).clear();
        ClickRecord.INSTANCE.setLastClickTime(0);
        for (Field f : SpCacheUtils.class.getDeclaredFields()) {
            int m = f.getModifiers();
            if (!Modifier.isStatic(m) || Modifier.isFinal(m)) continue;
            f.setAccessible(true);
            Class<?> t = f.getType();
            f.set(null, t == String.class ? "" : t == long.class ? 0L : t == int.class ? 0 : t == boolean.class ? false
                    : t == ArrayList.class ? new ArrayList<>() : null);
        }
    }

    /** Runs what is queued on the main thread now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread until the condition holds (network replies arrive from other threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met within 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The intent of the next activity that the app started, or null. */
    protected Intent nextStartedIntent() {
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Follows the next started activity as the system would: creates, starts and resumes it. */
    protected <T extends Activity> T followNextActivity(Class<T> expected) {
        Intent intent = nextStartedIntent();
        if (intent == null) throw new AssertionError("no activity was started");
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }
}
