/*
 * Drives the app through its screens as one JUnit test. Each screen the app asks for is taken from
 * Robolectric's record of started intents (follow), then built and set up as a new controller
 * (start). Every controller is kept in running, so that finished ones can be destroyed and the
 * rest torn down before the second start. Time passes only through the main looper, either a fixed
 * step (settle) or polling (waitFor), so every tap is followed by one of them before its result is
 * read. A step that does not come ends the tour with a null passed back up and a plain return,
 * with no assertion.
 */
package com.draletra.xpark.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.main.R;
import com.draletra.xpark.main.adapter.CountryAdapter;
import com.draletra.xpark.main.region.ChooseRegionActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.draletra.xpark.testing.AppTest;
import com.transsion.xuanniao.account.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * The start command's run (RunApp; not a test, surefire leaves it out). The servers run (AppTest);
 * the app starts from its launcher. The tour does the host's part — it starts each activity the app
 * starts, delivers results, destroys finished activities, lets time pass — and the user's few taps
 * (agree, pick a country and a region, the tabs, sign in as far as a phone number on the sign-in SDK's
 * screen). For each screen reached it prints the activity and its visible texts, and writes a PNG under
 * native graphics.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenTour extends AppTest {
    /**
     * Read once per instance from the property RunApp sets on x86_64; when false, show prints
     * texts only and never calls Screens.png.
     */
    private final boolean drawing = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));
    /**
     * Controllers the host started and has not yet destroyed, in start order; finishIfDone removes
     * finished ones and tour destroys the rest before the second start, so none is destroyed
     * twice.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    /**
     * Shared by every show overload and incremented before printing, so the first screen is 1
     * (file "01-…"); it is not reset, so the second start continues the numbering.
     */
    private int screen;

    @Test
    public void tour() throws Exception {
        System.out.println("== first start");
        Activity main = startFromLauncher(true);
        if (main == null) return;
        Dialog update = ShadowDialog.getLatestDialog();
        // The latest dialog can be an older one such as the consent dialog, so it counts as the
        // update dialog only while it is showing and holds a btnLater view.
        if (update != null && update.isShowing() && update.findViewById(R.id.btnLater) != null) {
            show(update.getWindow().getDecorView(), "MainActivity + update dialog");
            System.out.println("user: taps Later");
            update.findViewById(R.id.btnLater).performClick();
            settle();
        }
        // The navigation view's first child is taken as the row of item views, with child i
        // matching menu item i.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bnvMenuView)).getChildAt(0);
        // Starts at 1 because the screen as first shown was already printed by startFromLauncher.
        for (int i = 1; i < tabs.getChildCount(); i++) {
            String title = ((BottomNavigationView) main.findViewById(R.id.bnvMenuView)).getMenu().getItem(i).getTitle().toString();
            System.out.println("user: taps the tab " + title);
            try {
                tabs.getChildAt(i).performClick();
                show(main, "MainActivity, tab " + title);
            } catch (Throwable t) {
                System.out.println("stop: the tab " + title + " does not open: " + t);
                return;
            }
        }
        System.out.println("user: taps the avatar (sign in)");
        main.findViewById(R.id.ivAvatar).performClick();
        Activity signIn = show(follow(main));
        if (signIn == null) return;
        System.out.println("user: taps the sign-in button");
        signIn.findViewById(R.id.loginButton).performClick();
        Activity sdk = follow(signIn);
        if (sdk == null) return;
        System.out.println("user: types a phone number");
        ((LoginActivity) sdk).accountInput.setText("8055512345");
        // The result is not checked: show(sdk) runs whether or not a "+" country code appeared.
        waitFor("the country code", () -> ((TextView) sdk.findViewById(R.id.cc)).getText().toString().contains("+") ? sdk : null);
        show(sdk);
        System.out.println("== second start (the consent and the country are remembered)");
        // Each running controller goes through pause, stop and destroy, and the latest dialog is
        // reset, so the second start finds nothing left from the first.
        for (ActivityController<? extends Activity> c : running) c.pause().stop().destroy();
        running.clear();
        ShadowDialog.reset();
        startFromLauncher(false);
        System.out.println("end of the tour");
    }

    /** From the launcher to the main screen; null (after saying why) when the build does not get there. */
    private Activity startFromLauncher(boolean firstStart) throws Exception {
        // start() loads the launcher activity's class from this intent's component name.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = start(launcher, null);
        if (firstStart) {
            // The first dialog showing after start is taken as the consent dialog.
            Dialog consent = waitFor("the consent dialog", () -> {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() ? d : null;
            });
            if (consent == null) return null;
            show(consent.getWindow().getDecorView(), "WelcomeActivity + consent dialog");
            System.out.println("user: taps Agree");
            consent.findViewById(R.id.btnAgree).performClick();
        }
        Activity splash = follow(welcome);
        if (splash == null) return null;
        if (!firstStart) {
            // The wait's result is ignored; it only gives the start ad time to load before the
            // screen is printed.
            waitFor("the start ad's picture", () -> {
                // The picture is taken to be the first child of tvSkip's parent; without tvSkip it
                // is null and only finishing ends the wait.
                View picture = splash.findViewById(R.id.tvSkip) == null ? null : ((ViewGroup) splash.findViewById(R.id.tvSkip).getParent()).getChildAt(0);
                // && binds tighter than ||, so a finishing splash ends the wait even with no
                // picture.
                return splash.isFinishing() || picture instanceof ImageView && ((ImageView) picture).getDrawable() != null ? splash : null;
            });
            show(splash);
            return show(follow(splash));
        }
        show(splash);
        Activity country = follow(splash);
        if (country == null) return null;
        RecyclerView countries = country.findViewById(R.id.rvCountryList);
        CountryAdapter adapter = (CountryAdapter) countries.getAdapter();
        if (waitFor("the country list", () -> adapter.getData().isEmpty() ? null : adapter) == null) return null;
        show(country);
        // A later match overwrites pick, so this is the last enabled country: with enabledPP()
        // giving false, true, false, true, pick is 3; with none true it stays 0.
        int pick = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).enabledPP()) pick = i;
        }
        System.out.println("user: picks " + adapter.getData().get(pick).getName());
        tapItem(countries, pick);

        // The country choice may lead to the region choice or straight to the main screen.
        Activity next = follow(country);
        if (next instanceof ChooseRegionActivity) {
            Activity region = next;
            RecyclerView list = region.findViewById(R.id.rvRegionListView);
            TabLayout levels = region.findViewById(R.id.mTabLayout);
            // Each pick either opens one more level (one more tab) or finishes the region
            // activity; level counts the tabs expected.
            for (int level = 1; !region.isFinishing(); level++) {
                // A copy of level, because the lambda needs an effectively final value.
                int shown = level;
                if (waitFor("region level " + level, () -> region.isFinishing() || levels.getTabCount() >= shown
                        && list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null) == null) return null;
                if (region.isFinishing()) break;
                show(region);
                System.out.println("user: picks the first entry");
                tapItem(list, 0);
            }
            System.out.println("host: hands the region choice back to ChoseCountryActivity");
            // The host matches the request by the intent the region activity was started with and
            // hands over its result code and data.
            shadowOf(country).receiveResult(region.getIntent(), shadowOf(region).getResultCode(), shadowOf(region).getResultIntent());
            finishIfDone();
            // With the region set, the country activity is expected to start the next screen.
            next = follow(country);
        }
        return show(next);
    }

    private Activity start(Intent intent, Activity from) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("host: starts " + type.getName() + (from == null ? " (launcher)" : " for " + from.getClass().getSimpleName()));
        // setup() takes the activity through create, start, postCreate, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        // Lets work posted during resume run before the caller reads the activity.
        settle();
        return controller.get();
    }

    /** The activity the app started last (the one on top), started by the host; null (and why) when none comes. */
    private Activity follow(Activity from) throws Exception {
        if (from == null) return null;
        List<Intent> started = new ArrayList<>();
        waitFor("an activity started by " + from.getClass().getSimpleName(), () -> {
            // Drains everything started so far; intents without a component are dropped, because
            // the host cannot build them.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (i.getComponent() != null) started.add(i);
            }
            return started.isEmpty() ? null : started;
        });
        // The starting activity often finishes itself after starting the next one, so it is
        // destroyed here.
        finishIfDone();
        if (started.isEmpty()) {
            System.out.println("stop: nothing more to follow (a route the app asks for is not in the build)");
            return null;
        }
        for (Intent beneath : started.subList(1, started.size())) {
            System.out.println("host: (also asked for, beneath: " + beneath.getComponent().getShortClassName() + ")");
        }
        try {
            // Only the first drained intent is started; a failure in its class lookup or lifecycle
            // ends the tour with a message.
            return start(started.get(0), from);
        } catch (Throwable t) {
            System.out.println("stop: " + started.get(0).getComponent().getShortClassName() + " does not start: " + t);
            return null;
        }
    }

    /** The host destroys the activities that finished. */
    private void finishIfDone() {
        // Settles first, so that pending finish() calls take effect before isFinishing is read.
        settle();
        running.removeIf(c -> {
            if (!c.get().isFinishing()) return false;
            c.pause().stop().destroy();
            return true;
        });
    }

    private Activity show(Activity activity) throws Exception {
        // Passes null through without using a screen number, so calls can chain as
        // show(follow(x)).
        if (activity == null) return null;
        show(activity, activity.getClass().getSimpleName());
        return activity;
    }

    private void show(Activity activity, String name) throws Exception {
        // Settles so that layout and posted updates appear in the texts and the PNG.
        settle();
        show(activity.getWindow().getDecorView(), name);
    }

    private void show(View root, String name) throws Exception {
        screen++;
        System.out.println("screen " + screen + ": " + name);
        for (String text : Screens.texts(root)) System.out.println("    " + text);
        if (drawing) {
            // Runs of other characters become one hyphen: screen 4 named "MainActivity, tab Home"
            // becomes "04-MainActivity-tab-Home".
            File png = Screens.png(root, String.format("%02d-%s", screen, name.replaceAll("[^A-Za-z0-9]+", "-")));
            if (png != null) System.out.println("    png: " + png.getPath());
        }
    }

    private static void tapItem(RecyclerView list, int position) {
        // Scrolling and settling lay out the item; without that, findViewHolderForAdapterPosition
        // gives null for an item off screen and the click throws.
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        settle();
    }

    /** Lets the main thread run and time pass a little (layout, posted work, short timers). */
    private static void settle() {
        // Advances the main looper's clock by 500 ms in five steps, running what falls due; no
        // real time passes.
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits (10 s at most, time passing) for what [what] names; null when it does not come. */
    private static <T> T waitFor(String what, Supplier<T> value) {
        // The limit is wall time; with each round sleeping 10 ms and advancing the looper 50 ms,
        // up to about 1000 rounds can advance the looper's clock by up to about 50 s.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            try {
                // The real sleep gives other threads time to work between rounds.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with null and without the timeout message.
                return null;
            }
        }
        System.out.println("(waited 10 s for " + what + ": none)");
        return null;
    }
}
