/*
 * Base Activity that aligns its resources with the process default locale before attaching, then
 * applies a theme, a system UI flag and the locale's layout direction in onCreate. Touch dispatch
 * hides the soft keyboard and clears focus in two cases: when a tap ends outside the focused
 * EditText, or when a finger moves more than 50 pixels from where it went down. A single
 * loadingDialog field is shared by showMessageDialog, dismissDialog and onDestroy. Helpers format
 * resource strings without throwing on bad format arguments and show centered long toasts.
 */
package com.transsion.xuanniao.account.comm.mvpbase;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.os.ConfigurationCompat;

import com.transsion.xuanniao.account.R;

import java.lang.ref.WeakReference;
import java.util.IllegalFormatConversionException;
import java.util.Locale;
import java.util.UnknownFormatConversionException;

import unnamed.LocaleHelper;
import unnamed.LocaleListHelper;
import unnamed.PushContext;
import unnamed.ThemeHelper;

public class BaseActivity extends Activity {
    /**
     * The one dialog slot: showMessageDialog dismisses and replaces whatever it holds, and
     * onDestroy dismisses it and clears it.
     */
    public Dialog loadingDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        // sysLocale comes from the device-wide system resources, while defLocale is the process
        // default, which Locale.setDefault can change.
        Locale sysLocale = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0);

        Locale defLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defLocale = LocaleList.getDefault().get(0);
        } else {
            defLocale = Locale.getDefault();
        }

        new StringBuilder().append("sysLocale = ").append(sysLocale).append(", defLocale = ").append(defLocale);
        // The check compares references, so only the same Locale instance or a null default
        // attaches newBase unchanged. An equal but distinct object goes through the override
        // below.
        if (sysLocale == defLocale || defLocale == null) {
            super.attachBaseContext(newBase);
            return;
        }

        try {
            Locale.setDefault(defLocale);

            Resources resources = newBase.getResources();
            Configuration config = resources.getConfiguration();
            // From API 24 the locale list is set on config; below that, the legacy locale field is
            // changed and updateConfiguration pushes it into the existing resources.
            if (Build.VERSION.SDK_INT >= 24) {
                LocaleHelper.prepare();
                config.setLocales(LocaleListHelper.forLocales(new Locale[]{defLocale}));
            } else {
                config.locale = defLocale;
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }

            Context context = newBase;
            // A separate context is built from the config from API 24 on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24, setLocales on its own does not change newBase's resources, so a new
                // context is built from config.
                context = newBase.createConfigurationContext(config);
            }

            super.attachBaseContext(new ContextThemeWrapper(context, R.style.Theme_AppCompat_Empty) {
                @Override
                public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                    // Whatever override configuration arrives is replaced with config, so a later
                    // override cannot restore a different locale.
                    overrideConfiguration.setTo(config);
                    super.applyOverrideConfiguration(overrideConfiguration);
                }
            });
        } catch (Exception e) {
            // Any failure falls back to attaching newBase with no locale change.
            super.attachBaseContext(newBase);
        }
    }

    /**
     * Raw screen coordinates of the last ACTION_DOWN, used by ACTION_MOVE to measure how far the
     * finger has moved.
     */
    public float downX, downY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On release, the keyboard is hidden and focus cleared only when the focused view is an
        // EditText and the touch ended outside its bounds.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                if (v != null) {
                    IBinder token = v.getWindowToken();
                    if (token != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    v.clearFocus();
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //记录点击位置
            downX = ev.getRawX();
            downY = ev.getRawY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            //判断是否为滑动
            if (Math.abs(ev.getRawX() - downX) > 50 || Math.abs(ev.getRawY() - downY) > 50) {
                View v = getCurrentFocus();
                if (v != null) {
                    IBinder token = v.getWindowToken();
                    if (token != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    v.clearFocus();
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns "" for rawResId -1 and for format conversion errors. Other exceptions from
     * getString, such as a missing resource, still propagate.
     */
    public final String getFormattedString(int rawResId, Object... values) {
        if (rawResId == -1) {
            return "";
        }

        String result = "";
        try {
            result = getString(rawResId, values);
        } catch (IllegalFormatConversionException | UnknownFormatConversionException e) {
            e.printStackTrace();
        }
        return result;
    }

    public void showMessageDialog(String text) {
        // Nothing is shown while the activity is finishing.
        if (isFinishing()) {
            return;
        }

        // The old dialog is dismissed first, because the field is overwritten below and the old
        // reference would be lost.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

        try {

            WeakReference<Context> factory = new WeakReference<>(this);
            Context context = factory.get();
            if (context != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(text);
                loadingDialog = builder.create();
                loadingDialog.show();
            }
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Runs before super.onCreate, and only when the sdk_theme_is_dynamic resource is true.
            if (getResources().getBoolean(R.bool.sdk_theme_is_dynamic)) {
                ThemeHelper.setTheme(this, R.style.XNAppTheme, R.style.XNAppTheme_xos, R.style.XNAppTheme);
            }

            if (Build.VERSION.SDK_INT >= 26) {
                // Clears bit 0x10 of the decor view's system UI visibility on API 26 and above,
                // keeping every other flag.
                getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~(0x00000010));
            }
        } catch (Exception e) {
            Log.getStackTraceString(e);
        }

        super.onCreate(savedInstanceState);
        PushContext.register(this);
        Locale defLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            defLocale = LocaleList.getDefault().get(0);
        } else {
            defLocale = Locale.getDefault();
        }

        Window window = getWindow();
        new StringBuilder().append("defLocale = ").append(defLocale).append(", window = ").append(window);
        if (defLocale != null && window != null) {
            // The direction follows the default locale; for example, an Arabic default gives
            // right-to-left.
            int layoutDirection = TextUtils.getLayoutDirectionFromLocale(defLocale);
            new StringBuilder().append("layoutDirection = ").append(layoutDirection);
            window.getDecorView().setLayoutDirection(layoutDirection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the field is cleared, so a showing dialog is not left
        // attached to a destroyed activity.
        dismissDialog();
        loadingDialog = null;
    }

    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        // Uses the application context, so the toast does not hold on to this activity.
        Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    // 判断触摸事件是否在指定视图内的辅助方法
    public boolean isTouchInsideView(View view, MotionEvent event) {
        // Uses strict inequalities, so a touch exactly on an edge counts as outside; a null view
        // gives false.
        if (view == null) {
            return false;
        }

        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();

        return (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
    }

    // 判断触摸事件是否落在 EditText 之外的辅助方法
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // This is the negation of the inside test, so edge pixels count as outside. For example,
        // with left 0 and width 100, x=100 is outside. A view that is not an EditText, including
        // null, returns false.
        if (view instanceof EditText) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + view.getWidth();
            int bottom = top + view.getHeight();

            return (!(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom));
        }

        return false; // 如果当前视图不是 EditText，则不需要处理
    }
}
