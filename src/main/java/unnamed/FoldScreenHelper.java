/*
 * Tracks whether the device has a hinge sensor and which screen type applies, in static volatile
 * fields shared across the process. detectHingeSensor should run first. It probes for a hinge
 * sensor and loads the type saved under _scr_type. When no hinge exists, it forces both type
 * fields to "0". setScreenType updates and persists the type, and getScreenTypeCode maps it to a
 * short code.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;

import java.util.List;

public abstract class FoldScreenHelper {
    /**
     * 手机是否支持折叠屏相关能力
     */
    public static volatile boolean hingeSupported;

    /**
     * 屏幕类型，如 FOLD、HINGE
     */
    public static volatile String screenType = "";

    /**
     * detectHingeSensor sets this to "0" when no hinge exists; otherwise it changes only through
     * setFallbackScreenType.
     */
    public static volatile String fallbackScreenType = "";

    public static void detectHingeSensor(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        boolean hingeSensor = false;
        // check SDK level for compatibility
        if (sensorManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // check if the default hinge angle sensor is available
            Sensor defaultHingeAngleSensor = sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE);
            if (defaultHingeAngleSensor == null) {
                // if not we could probe all sensors to check a possible non default one
                List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
                Sensor possibleDefault = null;
                for (int i = 0; i < sensors.size(); ++i) {
                    Sensor sensor = (Sensor) sensors.get(i);
                    // Also matches the string sensor types, which catches hinge sensors that are
                    // not registered as the default. The first match wins.
                    if (sensor.getStringType().equals("android.sensor.hinge")
                            || sensor.getStringType().equals("android.sensor.hinge_angle")) {
                        possibleDefault = sensor;
                        break;
                    }
                }
                defaultHingeAngleSensor = possibleDefault;
            }
            hingeSensor = defaultHingeAngleSensor != null;
        }
        // On devices below API 30, or without a SensorManager, this ends up false.
        hingeSupported = hingeSensor;

        KeyValueStore set = KeyValueStore.getInstance(context);
        if (set != null) {
            // Replaces any type set earlier in this process with the persisted one. When hinge
            // support is missing, the next step overwrites it with "0".
            screenType = set.getString("_scr_type");
        }
        // 没有铰链传感器时屏幕类型为 "0"
        if (!hingeSupported) {
            fallbackScreenType = "0";
            screenType = "0";
        }
    }

    public static void setScreenType(String screenType) {
        FoldScreenHelper.screenType = screenType;
        // Persisting needs ContextHolder's context. Without it, the new type lives only in memory.
        Context context = ContextHolder.getContext();
        if (context != null) {
            KeyValueStore set = KeyValueStore.getInstance(context);
            set.putString("_scr_type", FoldScreenHelper.screenType);
        }
    }

    public static String getScreenType() {
        return screenType;
    }

    public static String getFallbackScreenType() {
        return fallbackScreenType;
    }

    public static void setFallbackScreenType(String fallbackScreenType) {
        FoldScreenHelper.fallbackScreenType = fallbackScreenType;
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // A missing PowerManager, or any exception, reports the screen as off.
            boolean isScreenOn = pm != null && pm.isScreenOn();
            return isScreenOn;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getScreenTypeCode() {
        if ("FOLD".equals(screenType)) {
            return "1";
        } else if ("HINGE".equals(screenType)) {
            return "2";
        }

        // Any other type, including empty, gives "" on hinge devices and "0" otherwise. Before
        // detectHingeSensor runs, hingeSupported is false, so the result is "0".
        return isHingeSupported() ? "" : "0";
    }

    public static boolean isHingeSupported() {
        return hingeSupported;
    }
}
