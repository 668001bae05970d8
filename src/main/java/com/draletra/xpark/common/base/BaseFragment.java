/*
 * Abstract fragment base with two helpers. One is a status bar spacer that works like the activity
 * version. The other is a date picker dialog that opens on today, disables earlier days and hands
 * the chosen date to a callback as a compact string.
 */
package com.draletra.xpark.common.base;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.util.Calendar;
import java.util.Date;

public abstract class BaseFragment extends Fragment {

    protected IDatePickerListener mListener;

    /**
     * 获取状态栏的高度
     *
     * @return int 状态栏的高度
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // A missing platform dimension gives resource id 0, so the spacer is then zero pixels
        // tall.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 添加与状态栏等高的透明view(状态栏透明且将contentView内容顶到状态栏)
     */
    public void addTransParentStatusView(Context context, ViewGroup viewGroup, int resIdColor) {
        View statusView = new View(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , getStatusBarHeight(context));
        statusView.setBackgroundResource(resIdColor);
        statusView.setLayoutParams(params);
        // Index 0 places the spacer above the container's existing children.
        viewGroup.addView(statusView, 0);

    }

    public interface  IDatePickerListener {
        /**
         * Receives the year followed by a two-digit month and a two-digit day, with no separators.
         */
        void pick(String time);
    }

    /**
     * The picker's minimum is set to the current instant, so today stays selectable and only
     * earlier days are disabled.
     */
    public void showTimeDialog(IDatePickerListener listener) {
        //获取当前的时间
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, which is what DatePickerDialog expects, so no adjustment is
        // made here.
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        //构建一个专门用来可以选择时间的对话框
        DatePickerDialog dialog = new DatePickerDialog(
                getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // With no listener the chosen date is discarded.
                        if (listener != null) {
                            month = month + 1;//因为月份从0开始
                            String monthString;
                            // Example: month index 2, day 5 becomes 3 and 5, padded to "0305";
                            // month index 10, day 21 gives "1121" with no padding.
                            if(month < 10){
                                monthString = "0" + month;
                            }else{
                                monthString = month + "";
                            }
                            String daysString;
                            if(dayOfMonth < 10){
                                daysString = "0" + dayOfMonth;
                            }else{
                                daysString = dayOfMonth + "";
                            }
                            // The year is not padded; the concatenation writes it as its plain
                            // decimal digits.
                            listener.pick(year + monthString + daysString);

                        }
                    }
                },
                currentYear,//1.当前的年
                currentMonth,//2.当前的月
                currentDay//3.当前日
        );

        //设置最小的时间（设置当前的时间到毫秒，让这个时间之前的所有时间都无效）
        dialog.getDatePicker().setMinDate(new Date().getTime());
        //显示
        dialog.show();

    }

}
