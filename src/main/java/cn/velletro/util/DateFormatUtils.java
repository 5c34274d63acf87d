/*
 * Stateless helpers that turn numbers and date strings into display text. Each call builds its own
 * formatter. The date helpers return a fallback on null or unparseable input instead of throwing.
 */
package cn.velletro.util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 金额、日期、距离、手机号的显示格式。
 */
public class DateFormatUtils {

    // 最多两位小数：12.5 -> "12.5"，100 -> "100"
    public static String formatDouble(double value) {
        // Rounds with DecimalFormat's default HALF_EVEN mode, and "#" drops trailing zeros.
        return new DecimalFormat("0.##").format(value);
    }

    // 两位小数：12.5 -> "12.50"
    public static String formatMoney(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    // 评论时间：几秒前、几分钟前、几小时前
    public static String getFriendlyTime(String dateTime) {
        return CommonUtil.getCustomTimeString(dateTime);
    }

    // "2016-05-01 10:00:00" -> "2016-05-01"
    public static String extractDate(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        int space = dateTime.indexOf(' ');
        // Without a space, the whole string comes back unchanged.
        return space < 0 ? dateTime : dateTime.substring(0, space);
    }

    // "2016-05-01" -> "2016年05月01日"
    public static String formatDate(String date) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (ParseException | NullPointerException e) {
            // On a parse failure or null, the input is returned as is, so null in gives null out.
            return date;
        }
    }

    // 从 from 到 to 的毫秒数，两者格式为 yyyy-MM-dd HH:mm:ss
    public static long getMilsBetweenDates(String from, String to) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // The result is negative when to is earlier than from.
            return format.parse(to).getTime() - format.parse(from).getTime();
        } catch (ParseException | NullPointerException e) {
            // Returns 0 on failure, the same value as two equal times.
            return 0;
        }
    }

    // "13812345678" -> "138****5678"
    public static String hideMobile(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps digits 0–2 and 7–10 and masks the four in between; null or any length other than
        // 11 is returned untouched.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    // 距离（米）：不足1公里显示米，否则显示公里
    public static String calculateDistance(double meters) {
        if (meters < 1000) {
            // The cast truncates: 999.9 shows "999m".
            return (int) meters + "m";
        }
        // One decimal place in kilometres: 2345 m gives 2.345, shown as "2.3km".
        return new DecimalFormat("0.0").format(meters / 1000) + "km";
    }
}
