/*
 * Reads a cpu id and a client id for the device from a content provider. When the provider gives
 * nothing or the query fails, the cpu id falls back to AppUtils.getDeviceId.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public abstract class DeviceInfoReader {

    public static class DeviceIds {
        /**
         * Starts empty and is overwritten on every path of readDeviceInfo.
         */
        private String cpuId = "";

        private String clientId = "";

        public String getCpuId() {
            return cpuId;
        }
    }

    /**
     * Takes both ids from the provider's first row. With a null cursor or no rows, only cpuId is
     * filled from AppUtils.getDeviceId, and clientId stays an empty string.
     */
    public static DeviceIds readDeviceInfo(Context context) {
        DeviceIds result = new DeviceIds();
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse("content://com.obdaza.DeviceInfoProvider");
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, null, null, null, null);
            if (cursor == null || cursor.getCount() <= 0) {
                result.cpuId = AppUtils.getDeviceId(context);
            } else {
                cursor.moveToFirst();
                result.cpuId = cursor.getString(cursor.getColumnIndex("cpuid"));
                result.clientId = cursor.getString(cursor.getColumnIndex("clientid"));
            }
        } catch (Exception e) {
            new StringBuilder().append("get state fail, cause").append(e.getMessage());
            result.cpuId = AppUtils.getDeviceId(context);
            result.clientId = "";
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return result;
    }
}
