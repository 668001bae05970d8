package com.draletra.xpark.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.draletra.xpark.common.entity.country.CountryDataBean;
import com.draletra.xpark.main.R;
import com.draletra.xpark.main.adapter.CountryAdapter;
import com.draletra.xpark.testing.AppTest;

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
 * (agree, pick a country and a region). For each screen reached it prints the activity and its
 * visible texts, and writes a PNG under native graphics.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenTour extends AppTest {
    private final boolean drawing = "NATIVE".equals(System.getProperty("robolectric.graphicsMode"));
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private int screen;

    @Test
    public void tour() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity welcome = start(launcher, null);
        Dialog consent = waitFor("the consent dialog", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        if (consent == null) return;
        show(consent.getWindow().getDecorView(), welcome.getClass().getSimpleName() + " + consent dialog");
        System.out.println("user: taps Agree");
        consent.findViewById(R.id.btnAgree).performClick();

        Activity splash = follow(welcome);
        if (splash == null) return;
        Activity country = follow(splash);
        if (country == null) return;
        RecyclerView countries = country.findViewById(R.id.rvCountryList);
        CountryAdapter adapter = (CountryAdapter) countries.getAdapter();
        if (waitFor("the country list", () -> adapter.getData().isEmpty() ? null : adapter) == null) return;
        show(country);
        int pick = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            CountryDataBean c = adapter.getData().get(i);
            if (c.enabledPP()) pick = i;
        }
        System.out.println("user: picks " + adapter.getData().get(pick).getName());
        tapItem(countries, pick);

        Activity next = follow(country);
        if (next != null && next.getClass().getSimpleName().equals("ChooseRegionActivity")) {
            RecyclerView list = next.findViewById(R.id.rvRegionListView);
            for (int level = 0; !next.isFinishing(); level++) {
                int tabs = level;
                Activity region = next;
                if (waitFor("region level " + level, () -> region.isFinishing() || list.getAdapter() != null
                        && list.getAdapter().getItemCount() > 0 && ((com.google.android.material.tabs.TabLayout) region.findViewById(R.id.mTabLayout)).getTabCount() > tabs ? list : null) == null) return;
                if (next.isFinishing()) break;
                show(next);
                System.out.println("user: picks the first entry");
                tapItem(list, 0);
                settle();
            }
            System.out.println("host: hands the region choice back to " + country.getClass().getSimpleName());
            shadowOf(country).receiveResult(next.getIntent(), shadowOf(next).getResultCode(), shadowOf(next).getResultIntent());
            finishIfDone();
            next = follow(country);
        }
        if (next == null) return;
        show(next);
        Dialog update = ShadowDialog.getLatestDialog();
        if (update != null && update.isShowing() && update.findViewById(R.id.btnLater) != null) {
            show(update.getWindow().getDecorView(), next.getClass().getSimpleName() + " + update dialog");
            System.out.println("user: taps Later");
            update.findViewById(R.id.btnLater).performClick();
            settle();
        }
        System.out.println("end of the tour");
    }

    private Activity start(Intent intent, Activity from) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("host: starts " + type.getName() + (from == null ? " (launcher)" : " for " + from.getClass().getSimpleName()));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        running.add(controller);
        settle();
        return controller.get();
    }

    /** The next activity the app starts, started by the host; null (and why) when none comes. */
    private Activity follow(Activity from) throws Exception {
        Intent intent = waitFor("an activity started by " + from.getClass().getSimpleName(), () -> {
            Intent i = shadowOf(app).getNextStartedActivity();
            return i != null && i.getComponent() != null ? i : null;
        });
        finishIfDone();
        if (intent == null) {
            System.out.println("stop: nothing more to follow (a route the app asks for is not in the build)");
            return null;
        }
        Activity next = start(intent, from);
        if (!next.getClass().getSimpleName().equals("ChooseRegionActivity")) show(next);
        return next;
    }

    /** The host destroys the activities that finished. */
    private void finishIfDone() {
        settle();
        running.removeIf(c -> {
            if (!c.get().isFinishing()) return false;
            c.pause().stop().destroy();
            return true;
        });
    }

    private void show(Activity activity) throws Exception {
        settle();
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
    }

    private void show(View root, String name) throws Exception {
        screen++;
        System.out.println("screen " + screen + ": " + name);
        for (String text : Screens.texts(root)) System.out.println("    " + text);
        if (drawing) {
            File png = Screens.png(root, String.format("%02d-%s", screen, name.replaceAll("[^A-Za-z0-9]+", "-")));
            if (png != null) System.out.println("    png: " + png.getPath());
        }
    }

    private static void tapItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        holder.itemView.performClick();
        settle();
    }

    /** Lets the main thread run and time pass a little (layout, posted work, short timers). */
    private static void settle() {
        for (int i = 0; i < 5; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Waits (10 s at most, time passing) for what [what] names; null when it does not come. */
    private static <T> T waitFor(String what, Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            if (v != null) return v;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return null;
            }
        }
        System.out.println("(waited 10 s for " + what + ": none)");
        return null;
    }
}
