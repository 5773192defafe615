/*
 * Appends timestamped "tag msg" lines to a text file in a SCAN/LOG directory under external
 * storage. The file name is fixed by the hour when the class loads. Writing happens only while
 * isOpenLog is true. The Context overload only sets that flag to false.
 */
package com.jallalor.mds.sdk.vin.network.interceptor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 功能：日志保存到sd卡
 */
public class LogToFile {

    private static String PATH;
    private static String NAME;

    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat DateFormat;
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat DateFormat1;

    private static boolean isOpenLog = false;

    /**
     * 1024 × 1024 × 50 = 52,428,800 bytes.
     */
    private static final int LOG_FILE_SIZE_MAX = 1024 * 1024 * 50;

    static {
        // The directory is built once at class load from the external storage root plus SCAN/LOG.
        PATH = Environment.getExternalStorageDirectory().getPath()
                + File.separator + ""
                + File.separator + "SCAN" + File.separator + "LOG";

        DateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
        DateFormat1 = new SimpleDateFormat("yyyyMMddHH");
        // The hour-level name is computed only once, so a long-running process keeps writing to
        // the file named for its start hour.
        NAME = "scan-" + DateFormat1.format(new Date()) + ".txt";

    }

    public static void saveLogFile(String tag, String msg) {
        if (!isOpenLog) {
            return;
        }
        // A null or empty tag becomes a placeholder so each line still has a tag.
        if (TextUtils.isEmpty(tag)) {
            tag = "--Tag null--";
        }
        FileOutputStream fos = null;
        try {
            File file = new File(PATH, NAME);
            // The parent directories and the file are created on the first write.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // Append mode, so earlier lines are kept.
            fos = new FileOutputStream(file, true);
            fos.getChannel().size();
            // Each entry is a newline, "yyyy-MM-dd HH:mm:ss " time, tag and message, then another
            // newline, encoded in the platform default charset.
            fos.write(("\n" + DateFormat.format(new Date())
                    + " " + tag + " " + msg + "\n").getBytes());
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Writes nothing; it turns off later writes by the two-argument overload.
     */
    public static void saveLogFile(Context context, String tag, String msg) {
        isOpenLog = false;
    }

}
