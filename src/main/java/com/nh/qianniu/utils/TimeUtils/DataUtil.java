/*
 * Converts date strings in three fixed patterns ("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" and
 * "yyyy-MM-dd") into Date, Calendar, epoch milliseconds and Chinese display text, and also holds
 * an array-to-list helper and an asset reader. Every method builds its own SimpleDateFormat, so no
 * formatter state is shared between calls. Each method handles a parse failure in its own way:
 * getDate falls back to now, parseDate and parseBirDate return null, parseCalendar keeps the
 * current time, and getTime(String) returns 0. getLastTime builds on getTime(String), and
 * getDurationHours, getYMD and getMD build on parseCalendar.
 */
package com.nh.qianniu.utils.TimeUtils;

import android.content.Context;

import cn.finalteam.toolsfinal.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期转换工具
 */

public class DataUtil {
    /**
     * Marker string that getLastTime returns when the target has passed or is less than one whole
     * minute away.
     */
    public static String DEFAULT_LAST_TIME = "0XAA";
    /**
     * 将数组转为集合
     * @param array
     * @param <T>
     * @return
     */
    public static <T> List<T> array2list(final T[] array){
        // A null array gives an empty list; otherwise the new list keeps the array's order and its
        // null elements.
        List<T> result = new ArrayList<>();
        if(array == null)
            return result;
        for(T t: array){
            result.add(t);
        }
        return result;
    }

    /**
     * 将时间格式化为 XXXX-XX-XX XX:XX 格式
     *
     * @param date
     * @return
     */
    public static String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    /**
     * 将 XXXX-XX-XX XX:XX:XX 格式的字符串转为时间，解析失败时返回当前时间
     *
     * @param date
     * @return
     */
    public static Date getDate(String date) {
        // Starts at the current time, so unparseable input returns now rather than null.
        Date d = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            d = format.parse(date);
        } catch (ParseException e) {

        }
        return d;
    }

    /**
     * 修改时间样式为yyyy年MM月dd日
     *
     * @param date
     * @return
     */
    public static String changeFormat(String date) {
        // The input must use the seconds pattern; if it doesn't, getDate falls back to now and
        // today's date is formatted.
        Date time = getDate(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        return format.format(time);
    }

    /**
     * 将时间字符串转换为 时间戳格式Long
     *
     * @param date
     * @return
     */
    public static long getTime(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 0 (the epoch) on parse failure, so getLastTime then sees a past target and returns
        // DEFAULT_LAST_TIME.
        long time = 0;
        try {
            time = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 得到一般的当前与目标时间的时间差
     *
     * @param targetDate
     * @return
     */
    public static String getLastTime(String targetDate) {
        if (targetDate == null) {
            return "0";
        }
        //通过两个时间差算出剩余时间（分钟）
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // targetDate must match "yyyy-MM-dd HH:mm:ss", because getTime(String) parses it.
        long targetTime = getTime(targetDate);
        // Whole minutes, truncated toward zero; less than one minute remaining gives 0.
        long lastMinutes = (targetTime - currentTime) / 1000 / 60;
        if (lastMinutes <= 0) {
            return DEFAULT_LAST_TIME;
        }

        // Example: 1530 minutes gives days 1530/60/24 = 1, hours 25 - 24 = 1 and minute 1530 % 60
        // = 30, which builds "1天1小时30分钟"; 30 minutes gives just "30分钟".
        long days = lastMinutes / 60 / 24;
        long hours = (lastMinutes / 60 - (days * 24));
        long minute = lastMinutes % 60;

        StringBuilder sb = new StringBuilder();

        if (days > 0) {
            sb.append(days + "天");
        }
        if (hours > 0) {
            sb.append(hours + "小时");
        } else if (days > 0) {
            sb.append("0小时");
        }
        if (minute > 0) {
            sb.append(minute + "分钟");
        }
        return sb.toString();
    }

    /**
     * 将XXXX-XX-XX XX:XX 格式的字符串转为时间
     *
     * @param time
     * @return
     */
    public static Date parseDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Stays null on parse failure, unlike getDate(String), which falls back to now.
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * 将XXXX-XX-XX格式的字符串转为时间
     *
     * @param time
     * @return
     */
    public static Date parseBirDate(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (ParseException e) {

        }
        return date;
    }

    /**
     * 将XXXX-XX-XX XX:XX 格式的字符串转为Calendar
     *
     * @param s
     * @return
     */
    public static Calendar parseCalendar(String s) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar c = Calendar.getInstance();
        // Both a null string and a failed parse leave the Calendar at the current time.
        if (s == null) {
            return c;
        }
        try {
            c.setTime(format.parse(s));
        } catch (ParseException e) {

        }
        return c;
    }

    /**
     * 获取两段时间内 时点
     *
     * @param beginTime
     * @param endTime
     * @return
     */
    public static String getDurationHours(String beginTime, String endTime) {
        Calendar begin = parseCalendar(beginTime);
        Calendar end = parseCalendar(endTime);
        // Minutes are padded to two digits but hours are not, so 08:05 to 17:30 renders as "8:05 -
        // 17:30".
        String m1 = begin.get(Calendar.MINUTE)<10?"0"+begin.get(Calendar.MINUTE):""+begin.get(Calendar.MINUTE);
        String m2 = end.get(Calendar.MINUTE)<10?"0"+end.get(Calendar.MINUTE):""+end.get(Calendar.MINUTE);
        return begin.get(Calendar.HOUR_OF_DAY) + ":" + m1 + " - " +
                end.get(Calendar.HOUR_OF_DAY) + ":" + m2;
    }

    /**
     * 获取XXXX-XX-XX XX:XX的 XXXX.XX.XX格式
     *
     * @param endTime
     * @return
     */
    public static String getYMD(String endTime) {
        Calendar end = parseCalendar(endTime);
        // Calendar.MONTH is zero-based, hence the +1; there is no padding, so month index 2, day 5
        // gives "year.3.5".
        return end.get(Calendar.YEAR) + "." +
                (end.get(Calendar.MONTH) + 1) + "." +
                end.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获取XXXX-XX-XX XX:XX变为XX月XX日
     *
     * @param endTime
     * @return
     */
    public static String getMD(String endTime) {
        Calendar end = parseCalendar(endTime);
        // Pads month and day to two digits, so month index 2, day 5 gives "03月05日".
        String month=end.get(Calendar.MONTH) + 1 <10?"0"+(end.get(Calendar.MONTH) + 1):""+(end.get(Calendar.MONTH) + 1);
        String day=end.get(Calendar.DAY_OF_MONTH) <10?"0"+end.get(Calendar.DAY_OF_MONTH):""+end.get(Calendar.DAY_OF_MONTH);
        return month +"月"+day+"日";
    }
    public static String getWeekOfDate(String stringDate) {
        // Empty input returns an empty string without trying to parse.
        if(StringUtils.isEmpty(stringDate)){
            return "";
        }
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = dateFormat.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays from
        // 0 ("周日").
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;

        return weekDays[w];
    }

    /**
     * Works the other way from getDate(String): it formats a Date as "yyyy-MM-dd".
     */
    public static String getDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * Sizes the buffer from available(), does a single read and decodes with the platform default
     * charset; an IOException from open propagates to the caller.
     */
    public static String parseStringFromAsset(String fileName, Context context) throws IOException {
        InputStream inStream = context.getAssets().open(fileName);
        byte[] buffer = new byte[inStream.available()];
        inStream.read(buffer);
        inStream.close();
        return new String(buffer);
    }
}
