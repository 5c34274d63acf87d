/*
 * Helpers for short toasts, empty-text checks, reading the "code" field of a server JSON reply, a
 * rough mobile-number check and turning timestamps into short labels. The two parseCode overloads
 * differ only in the context used for the toast. getCustomTimeString gives relative labels for the
 * last 24 hours, and formatDayLabel gives yesterday/today/tomorrow or a month-day label.
 */
package cn.velletro.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import cn.velletro.R;
import cn.velletro.activity.BaseApplication;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 *
 */
public class CommonUtil {
    
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
    
    public static void showToast(String msg) {
        // Uses the application instance held by BaseApplication, so callers need no Activity. It
        // must already be set.
        Toast.makeText(BaseApplication.application, msg, Toast.LENGTH_SHORT).show();
    }
    
    public static boolean checkIsNull(TextView tv) {
        // Null or empty text counts as empty. Text of only spaces counts as filled.
        if (tv.getText() == null || TextUtils.isEmpty(tv.getText().toString())) {
            return true;
        }
        return false;
    }
    
    /**
     * 解析结果
     *
     * @param result
     * @return code为0返回true，code为1、2时提示msg并返回false，其余返回false
     */
    public static boolean parseCode(JSONObject result) {
        Logger.e(result);
        // Codes 1 and 2 fall through from the toast into default, so both show the server's "msg"
        // and return false. Any other non-zero code returns false with no toast.
        switch (result.getIntValue("code")) {
            case 0:
                return true;
            case 1:
            case 2:
                showToast(result.getString("msg"));
            default:
                return false;
        }
    }

    /**
     * 解析结果
     *
     * @param result
     * @return code为0返回true，code为1、2时提示msg并返回false，其余返回false
     */
    public static boolean parseCode(Context context,JSONObject result) {
        Logger.e(result);
        switch (result.getIntValue("code")) {
            case 0:
                return true;
            case 1:
            case 2:
                // Same as the overload above, but the toast uses the caller's context.
                showToast(context, result.getString("msg"));
            default:
                return false;
        }
    }
    
    public static String getStringFromBytes(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        // Decodes with the platform default charset.
        return new String(bytes);
    }
    
    public static boolean isMobileNO(String phone) {
        // Only the length of 11 and a leading '1' are checked; the other characters are not
        // checked to be digits. A failed check also shows a toast through the application context.
        if (phone != null && phone.length() == 11 && phone.charAt(0) == '1') {//手机号检查
            return true;
        }
        else {
            CommonUtil.showToast("请填写正确手机号码");
            return false;
        }
    }

    /**
     * 自定义显示评论时间<br>
     * 24小时内显示几秒前、几分钟前、几小时前<br>
     * 更早的时间原样返回
     *
     * @param commentTime
     * @return
     */
    public static String getCustomTimeString(String commentTime) {
        if (TextUtils.isEmpty(commentTime)) {
            return "";
        }
        // The input must start with "yyyy-MM-dd HH:mm". A parse failure returns "".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        try {
            Date date = format.parse(commentTime);
            StringBuilder sb = new StringBuilder();
            // This is the number of seconds from that minute to now. For example, 150 s gives
            // "2分钟前". 90000 s gives hour 25, which is not below 24, so the original string is
            // returned. A time in the future gives negative seconds, which take the first branch.
            long time = (System.currentTimeMillis() - date.getTime()) / 1000;
            long minute = time / 60;
            long hour = minute / 60;
            if (time < 60) {
                sb.append(time).append("秒前");
                commentTime = sb.toString();
            }
            else if (minute < 60) {
                sb.append(minute).append("分钟前");
                commentTime = sb.toString();
            }
            else if (hour < 24) {
                sb.append(hour).append("小时前");
                commentTime = sb.toString();
            }
        }
        catch (ParseException e) {
            e.printStackTrace();
            commentTime = "";
        }
        return commentTime;
    }

    /**
     * 处理日期格式 <br>
     * 默认原样返回 yyyy-MM-dd 格式 <br>
     * 当年就不显示年 格式MM-dd <br>
     * 当月的昨天、今天、明天显示对应文字 <br>
     *
     * @param date 日期 yyyy-MM-dd
     * @return 处理后的日期文字
     */
    private static String formatDayLabel(String date) {
        // Expects three dash-separated numbers. Any other shape throws from parseInt or from the
        // array index. The month is made 0-based to match Calendar.MONTH.
        String[] datas = date.split("-");
        int year = Integer.parseInt(datas[0]);
        int month = Integer.parseInt(datas[1]) - 1;
        int day = Integer.parseInt(datas[2]);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        String label = date;

        if (year == currentYear) {// 是当年
            if (month == currentMonth) {// 是当月
                // Days are compared only within the current year and month, so a date across a
                // month boundary gets the month-day label instead of a word.
                switch (day - currentDay) {
                    case -1:
                        return BaseApplication.application.getResources().getString(R.string.yesterday);
                    case 0:
                        return BaseApplication.application.getResources().getString(R.string.today);
                    case 1:
                        return BaseApplication.application.getResources().getString(R.string.tomorrow);
                    default:
                }

            }
            // Removes the year and its dash, leaving MM-dd.
            label = date.substring(datas[0].length() + 1);
        }

        return label;
    }
}
