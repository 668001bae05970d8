/*
 * Converts between timestamps, date strings and display text. getUseTime builds a relative "N
 * UNITS AGO" label from two millisecond times, and getTime and getTimeStamp parse fixed patterns
 * into epoch seconds in the default time zone. getTimeInfo, getCountDownTime and
 * convertSecondsToTime split a duration into zero-padded days, hours, minutes and seconds. Every
 * method is static and keeps no state.
 */
package com.draletra.xpark.common.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static Calendar dataToCalendar(Date date){
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal;
    }

    /**
     * Expects the first time to be the later one: the millisecond gap and the calendar differences
     * are both first minus second.
     */
    public static String getUseTime(long yesterday,long today){
        Date yesterdayDate = new Date(yesterday);
        Date todayDate = new Date(today);

        long l=yesterdayDate.getTime()-todayDate.getTime();

        Calendar from = dataToCalendar(yesterdayDate);
        Calendar to = dataToCalendar(todayDate);
        int year = from.get(Calendar.YEAR) - to.get(Calendar.YEAR);
        int month = from.get(Calendar.MONTH) - to.get(Calendar.MONTH);
        int day = from.get(Calendar.DATE) - to.get(Calendar.DATE);

        // Borrows a month when the day difference is negative: for March 5 against February 20,
        // day is -15, from moves back to February 5, and adding February's 28 days gives 13.
        if(day < 0) {
            month -= 1;
            from.add(Calendar.MONTH, -1);
            day = day + from.getActualMaximum(Calendar.DATE);
        }
        // A negative month borrows a year: January of one year against December of the year before
        // gives month 1 and year 0.
        if(month < 0) {
            month = (month + 12) % 12;
            year--;
        }

        // Hours and minutes come from elapsed milliseconds, but years, months and days come from
        // calendar fields, so a gap from 23:00 to 01:00 the next day already reports 1 DAYS AGO.
        long day1=l/(24*60*60*1000);
        long hour=(l/(60*60*1000)-day1*24);
        long min=((l/(60*1000))-day1*24*60-hour*60);

        // Returns only the largest positive unit; a gap under one minute gives the empty string.
        if (year > 0){
            return year + " YEARS AGO";
        }else if (month > 0){
            return month + " MONTHS AGO";
        }else if (day > 0){
            return day + " DAYS AGO";
        }else if (hour > 0){
            return hour + " HOURS AGO";
        }else if (min > 0){
            return min + " MINUTES AGO";
        }
        return "";

    }

    /**
     * Parses yyyyMMdd as midnight in the default time zone and returns seconds; an unparsable
     * string is only logged and leaves date null, so the return line throws NullPointerException.
     */
    public static long getTime(String dataStr) {
        DateFormat mFomat = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            date = mFomat.parse(dataStr);
        }catch (ParseException e){
            e.printStackTrace();
        }

        return date.getTime() / 1000;
    }

    /**
     * Same as getTime for the pattern yyyy-MM-dd HH:mm:ss, with the same outcome on unparsable
     * input.
     */
    public static long getTimeStamp(String dataStr) {
        DateFormat mFomat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = mFomat.parse(dataStr);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date.getTime() / 1000;
    }

    /**
     * Splits milliseconds into two-digit day, hour, minute and second strings: 90061000 ms is 1
     * day, 1 hour, 1 minute and 1 second, giving {"01","01","01","01"}. Days are not capped, so
     * 100 or more show three digits.
     */
    public static String[] getTimeInfo(long time) {
        String format;
        //时
        int h = (int) (time % 86400000L / 3600000L);
        //分
        int m = (int) (time % 3600000L / (1000 * 60));
        //秒
        int s = (int) (time % (1000 * 60) / 1000);
        //天
        int d = (int) (time / 86400000L);
        String dd, hh, mm, ss;
        if (d < 10) {
            format = "0";
        } else {
            format = "";
        }

        dd = format + d;

        if (h < 10) {
            format = "0";
        } else {
            format = "";
        }
        hh = format + h;


        if (m < 10) {
            format = "0";
        } else {
            format = "";
        }
        mm = format + m;

        if (s < 10) {
            format = "0";
        } else {
            format = "";
        }
        ss = format + s;

          return new String[]{dd, hh, mm, ss};

    }

    /* 用 秒数转换为 {00:00}格式  */
    public static String convertSecondsToTime(long second){

        if(second <= 0){
            return "00:00";
        }

        int sec = (int)second;
        int minutes = sec/60;
        int s = 0;
        String strTime;

        // Under an hour prints mm:ss; 3725 s is 62 minutes, so it takes the other branch and
        // prints 01:02:05.
        if(minutes < 60) {
            s = sec % 60;
            strTime = unitFormat(minutes) + ":" + unitFormat(s);
        }else{
            int h = minutes/60;
            // More than 99 hours is clamped to the fixed string below.
            if(h >99){
                return "99:59:59";
            }else {
                int m = minutes%60;
                s = (int)(second - h*3600 - m*60);
                strTime = unitFormat(h)+":"+unitFormat(m)+":"+unitFormat(s);
            }
        }
        return strTime;
    }

    /**
     * Pads only 0 to 9 with a leading zero; negative and larger values print as they are.
     */
    private static String unitFormat(int i){
        String retStr;
        if(i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        }else{
            retStr = ""+i;
        }
        return retStr;
    }

    public static String getCountDownTime(long time) {
        String format;
        //时
        int h = (int) (time % 86400000L / 3600000L);
        //分
        int m = (int) (time % 3600000L / (1000 * 60));
        //秒
        int s = (int) (time % (1000 * 60) / 1000);
        //天
        int d = (int) (time / 86400000L);
        String dd, hh, mm, ss;
        if (d < 10) {
            format = "0";
        } else {
            format = "";
        }

        dd = format + d;

        if (h < 10) {
            format = "0";
        } else {
            format = "";
        }
        hh = format + h;


        if (m < 10) {
            format = "0";
        } else {
            format = "";
        }
        mm = format + m;

        if (s < 10) {
            format = "0";
        } else {
            format = "";
        }
        ss = format + s;

        // Leading zero units are dropped: 125000 ms gives "00h 02min 05s", because once minutes
        // are set the hours print even at 00. Under one second gives the empty string.
        if (d > 0) {
            return dd + "d " + hh + "h " + mm + "min " + ss + "s";
        } else if (h > 0) {
            return hh + "h " + mm + "min " + ss + "s";
        } else if (m > 0) {
            return hh + "h " + mm + "min " + ss + "s";
        } else if (s > 0) {
            return ss + "s";
        }
        return "";
    }
}
