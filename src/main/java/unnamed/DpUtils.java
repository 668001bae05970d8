/*
 * Converts dp to whole pixels by scaling with display density and adding 0.5 before truncating,
 * e.g. 10 dp at density 2.75 gives 28.
 */
package unnamed;

import android.content.Context;

/**
 * 文件描述：单位转换工具类
 */
public abstract class DpUtils {
    public static int dpToPx(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5);
    }
}
