/*
 * Schedules and cancels broadcast alarms through AlarmManager, carrying the repeat interval,
 * message, id and notify type as intent extras. The setAlarm overloads derive a first trigger time
 * and an interval from a Flag, and all of them funnel into setAlarmTime, which registers a
 * PendingIntent keyed by the id extra. Repeats do not use a repeating alarm: AlarmReceiver
 * reschedules the same intent at now plus the interval each time it fires, so an interval of 0
 * fires once. calMethod moves daily and weekly start times to the next matching day.
 */
package com.jallalor.mds.sdk.vin;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;

import util.DateUtils;

import java.util.Calendar;

public class AlarmManagerUtil {
    /**
     * Extra keys shared by the setters and AlarmReceiver; the EXT_ID value also serves as the
     * PendingIntent request code.
     */
    public static final String EXT_INTERVAL_MILLIS = "intervalMillis";//间隔
    public static final String EXT_MSG = "msg";
    public static final String EXT_ID = "id";
    public static final String EXT_NOTIFY_TYPE = "notifyType";//通知类型：无，震动，响铃
    public static final String ACTION_ALARM = "com.jallalor.alarm.clock";

    public static final int NOTIFY_TYPE_NONE = 0;
    public static final int NOTIFY_TYPE_RING = 1;
    public static final int NOTIFY_TYPE_VIBRATE = 2;

    /**
     * 取消闹钟
     */
    public static void cancelAlarm(Context context, String action, int alarmId) {
        // Rebuilds a PendingIntent with the same action and request code as the scheduled one
        // (extras play no part in the match), then cancels it in AlarmManager.
        Intent intent = new Intent(action);
        PendingIntent operation = PendingIntent.getBroadcast(context, alarmId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(operation);
    }



    public static void setAlarm(Context context, String action, Flag flag, int hour, int minute, int weekFlag, int alarmId, String msg, int notifyType) {
        // Seconds are fixed at 0.
        setAlarm(context, action, flag, hour, minute, 0, weekFlag,alarmId, msg, notifyType);
    }

    public static void setAlarm(Context context, Flag flag, int hour, int minute, int weekFlag, int alarmId, String msg, int notifyType) {
        setAlarm(context, ACTION_ALARM, flag, hour, minute, 0, weekFlag,alarmId, msg, notifyType);
    }

    public static void setAlarm(Context context, String action, Flag flag, int hour, int minute, int second, int weekFlag, int alarmId, String msg, int notifyType) {
        // Start time is today at hour:minute:second. ONCE has no case below, so its interval stays
        // 0 and the alarm fires once; HOUR gives 3,600,000 ms and WEEK 604,800,000, which still
        // fits in an int.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        calendar.set(year, month, day, hour, minute, second);
        long intervalMillis = 0;
        switch (flag) {
            case SECOND:
                intervalMillis = 1000;
                break;
            case MINUTE:
                intervalMillis = 60 * 1000;
                break;
            case HOUR:
                intervalMillis = 60 * 60 * 1000;
                break;
            case DAY:
                intervalMillis = 24 * 60 * 60 * 1000;
                break;
            case WEEK:
                intervalMillis = 7 * 24 * 60 * 60 * 1000;
                break;
        }
        Intent intent = new Intent(action);
        intent.putExtra(AlarmManagerUtil.EXT_INTERVAL_MILLIS, intervalMillis);
        intent.putExtra(AlarmManagerUtil.EXT_MSG, msg);
        intent.putExtra(AlarmManagerUtil.EXT_ID, alarmId);
        intent.putExtra(AlarmManagerUtil.EXT_NOTIFY_TYPE, notifyType);
        long startTimeMillis = calendar.getTimeInMillis();
        // Only DAY and WEEK move a past start time forward; for the other flags a time already
        // past stays as is, and AlarmManager delivers such an alarm right away.
        if (flag == Flag.DAY || flag == Flag.WEEK) {
            startTimeMillis = calMethod(weekFlag, calendar.getTimeInMillis());//获取下一周几
        }
        LogUtil.de("TAG", "setTime : " +  DateUtils.format(String.valueOf(startTimeMillis), null));
        setAlarmTime(context, startTimeMillis, intent);
    }
    
    public static void setAlarmTime(Context context, long timeInMillis, Intent intent) {
        // Schedules an inexact RTC_WAKEUP alarm; FLAG_CANCEL_CURRENT replaces any pending alarm
        // with the same action and id, so calling again with one id reschedules rather than adds.
        // Windows: ONCE 0, SECOND 1,000 ms, HOUR and longer 600,000 ms.
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int id = intent.getIntExtra(AlarmManagerUtil.EXT_ID, 0);
        PendingIntent sender = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        //设置闹钟
        // The delivery window is capped at 10 minutes, the shortest window granted without the
        // exact-alarm permission, so a daily or weekly alarm is not deferred by a whole interval.
        am.setWindow(AlarmManager.RTC_WAKEUP, timeInMillis, Math.min(intent.getLongExtra(EXT_INTERVAL_MILLIS, 0), 10 * 60 * 1000L), sender);
    }

    public static void setAlarm(Context context, String action, Flag flag, int second, int alarmId, String msg, int notifyType) {
        // Starts at the current time; the second argument counts flag units, so MINUTE with 5
        // gives 300,000 ms. The long literals keep large products from overflowing.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second1 = calendar.get(Calendar.SECOND);
        calendar.set(year, month, day, hour, minute, second1);
        long intervalMillis = 0;
        switch (flag) {
            case SECOND:
                intervalMillis = 1000L * second;
                break;
            case MINUTE:
                intervalMillis = 60 * 1000L * second;
                break;
            case HOUR:
                intervalMillis = 60 * 60 * 1000L * second;
                break;
            case DAY:
                intervalMillis = 24 * 60 * 60 * 1000L * second;
                break;
            case WEEK:
                intervalMillis = 7 * 24 * 60 * 60 * 1000L * second;
                break;
        }

        Intent intent = new Intent(action);
        intent.putExtra(AlarmManagerUtil.EXT_INTERVAL_MILLIS, intervalMillis);
        intent.putExtra(AlarmManagerUtil.EXT_MSG, msg);
        intent.putExtra(AlarmManagerUtil.EXT_ID, alarmId);
        intent.putExtra(AlarmManagerUtil.EXT_NOTIFY_TYPE, notifyType);

        setAlarmTime(context, calendar.getTimeInMillis(), intent);
    }



    /**
     * 计算下一次设置的闹钟时间
     */
    private static long calMethod(int week, long millis) {
        // A week of 0 means every day: today's time if still ahead, else the same time tomorrow.
        // Any other value is a weekday, 1 for Monday through 7 for Sunday.
        if (week == 0) {//每天
            if (millis > System.currentTimeMillis()) {
                return millis;
            } else {
                return millis + 1000 * 60 * 60 * 24;
            }
        }
        Calendar calendar = Calendar.getInstance();
        // Calendar counts Sunday as 1 through Saturday as 7; the chain below remaps this to Monday
        // 1 through Sunday 7 so it compares with week.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //星期处理
        if (1 == dayOfWeek) {
            dayOfWeek = 7;
        } else if (2 == dayOfWeek) {
            dayOfWeek = 1;
        } else if (3 == dayOfWeek) {
            dayOfWeek = 2;
        } else if (4 == dayOfWeek) {
            dayOfWeek = 3;
        } else if (5 == dayOfWeek) {
            dayOfWeek = 4;
        } else if (6 == dayOfWeek) {
            dayOfWeek = 5;
        } else if (7 == dayOfWeek) {
            dayOfWeek = 6;

        }
        // Same weekday: today if still ahead, otherwise a week later.
        if (week == dayOfWeek) {//同一天
            long current = System.currentTimeMillis();
            if (millis > current) {
                return millis;
            } else {
                return millis + 1000 * 60 * 60 * 24 * 7;
            }
        } else if (week > dayOfWeek) {//未来几天闹钟
            // Today Tuesday (2) and week 5 (Friday) add 3 days; the time of day needs no check
            // because the target day lies ahead.
            return millis + (week - dayOfWeek) * 1000 * 60 * 60 * 24;
        } else if (week < dayOfWeek) {//过去几天，添加到下一周
            // Today Friday (5) and week 2 (Tuesday) give (2 - 5 + 7) = 4 days ahead.
            return millis + (week - dayOfWeek + 7) * 1000 * 60 * 60 * 24;
        }
        return 0;
    }

    /**
     * Repeat unit; ONCE has no interval case in either setAlarm, so its interval stays 0.
     */
    public enum Flag {
        ONCE(0),
        DAY(1),
        WEEK(2),
        HOUR(3),
        MINUTE(4),
        SECOND(5);

        private int flag;

        Flag(int f) {
            flag = f;
        }
    }


    /**
     * Receiving side: records the extras of the last alarm and, for a non-zero interval,
     * reschedules the same intent at receipt time plus the interval, so any delivery delay carries
     * into the next trigger.
     */
    public static class AlarmReceiver extends BroadcastReceiver {

        private String msg = null;
        private int notifyType = 0;

        private int id = 0;
        private int mAlarmId;

        public int getAlarmId() {
            return mAlarmId;
        }

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public int getNotifyType() {
            return notifyType;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            msg = intent.getStringExtra(AlarmManagerUtil.EXT_MSG);
            //间隔时间
            long interval = intent.getLongExtra(AlarmManagerUtil.EXT_INTERVAL_MILLIS, 0);

            // Reads the key "alarm_id", which differs from EXT_ID; the setters here write only
            // EXT_ID, so this stays 0 unless another sender adds it.
            mAlarmId = intent.getIntExtra("alarm_id", 0);



            long nextTime = System.currentTimeMillis() + interval;
            if (interval != 0) {
                // Reuses the incoming intent, so the extras and request code stay the same and
                // FLAG_CANCEL_CURRENT in setAlarmTime replaces the old entry.
                AlarmManagerUtil.setAlarmTime(context, nextTime, intent);
            }
            notifyType = intent.getIntExtra(AlarmManagerUtil.EXT_NOTIFY_TYPE, 0);
            id = intent.getIntExtra(AlarmManagerUtil.EXT_ID, 0);
            LogUtil.de("TAG", "AlarmReceiver -------> ID:" + getId() + " , action : " + intent.getAction());
            LogUtil.de("TAG", "NextDateTime :" +  DateUtils.format(String.valueOf(nextTime), null));
        }

        public void setAlarmId(int alarmId) {
            mAlarmId = alarmId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setNotifyType(int notifyType) {
            this.notifyType = notifyType;
        }
    }
}
