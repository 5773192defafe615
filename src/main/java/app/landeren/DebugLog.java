/*
 * Routes tagged log messages by level to Android's Log, LogUtil.dd and two dated text files, all
 * gated by AppConfig flags. logVerbose, logDebug and logInfo call logAt with levels 1, 2 and 3,
 * and logAt is the only caller of the two file writers shown. writeDebugFile keeps one
 * FileOutputStream in the static logStream across calls, while writeDailyFile opens and closes its
 * own stream on every call. Both writers append entries of the same form: a newline byte, a
 * timestamp with a trailing space, the text, then a space byte.
 */
package app.landeren;

import android.util.Log;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;

import config.AppConfig;
import config.StoragePaths;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class DebugLog {
    /**
     * Set by the first successful open in writeDebugFile; every later call reuses this stream
     * instead of opening the file again.
     */
    static FileOutputStream logStream;
    private static int debugLevel = 10;
    /**
     * Gives the eight-digit year-month-day part of both file names, so each calendar day gets its
     * own file name.
     */
    static SimpleDateFormat fileDateFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * Timestamp written at the start of each entry, with milliseconds after a colon.
     */
    static SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");

    // Appends to the day's debug file through a stream kept open between calls
    public static void writeDebugFile(String text) {
        String content = text;
        String nameSuffix = fileDateFormat.format(new Date());
        // The name is built by plain concatenation, so any directory part comes from the text of
        // AppConfig.userName.
        File debugFile = new File(AppConfig.userName + "DebugLog_" + nameSuffix + ".txt");
        if (!debugFile.exists()) {
            try {
                // A failed create is only printed; the exists() check below then skips all
                // writing.
                debugFile.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        if (debugFile.exists()) {
            try {
                // Only the first call opens the stream, in append mode; later calls go straight to
                // writing.
                if (logStream == null) {
                    logStream = new FileOutputStream(debugFile, true);
                }
            } catch (FileNotFoundException ex2) {
                ex2.printStackTrace();
            }
            byte[] stamp = (timeFormat.format(new Date()) + " ").getBytes();
            // Writing needs an open stream; each write catches its own IOException, so a failure
            // in one still lets the next be tried.
            if (debugFile.exists() && logStream != null) {
                try {
                    // Byte 10 is a newline, so each entry starts on its own line; the 32 written
                    // after the text is a space.
                    logStream.write(10);
                    logStream.write(stamp);
                } catch (IOException ex3) {
                    ex3.printStackTrace();
                }
                byte[] data = content.getBytes();
                try {
                    logStream.write(data);
                } catch (IOException ex4) {
                    ex4.printStackTrace();
                }
                try {
                    logStream.write(32);
                } catch (IOException ex5) {
                    ex5.printStackTrace();
                }
            }
        }
    }

    public static void logInfo(String tag, String text) {
        logAt(tag, text, 3);
    }

    public static void writeDailyFile(String text) {
        String nameSuffix = fileDateFormat.format(new Date());
        // The date is appended directly to the text of StoragePaths.appLogDir, followed by .txt.
        File file = new File(StoragePaths.appLogDir + nameSuffix + ".txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        FileOutputStream out = null;
        if (file.exists()) {
            try {
                // Opened in append mode on each call, so all calls on one day add to the same
                // file.
                out = new FileOutputStream(file, true);
            } catch (FileNotFoundException ex2) {
                ex2.printStackTrace();
            }
            byte[] stampBytes = (timeFormat.format(new Date()) + " ").getBytes();
            if (file.exists() && out != null) {
                try {
                    out.write(10);
                    out.write(stampBytes);
                } catch (IOException ex3) {
                    ex3.printStackTrace();
                }
                byte[] data = text.getBytes();
                try {
                    out.write(data);
                } catch (IOException ex4) {
                    ex4.printStackTrace();
                }
                try {
                    out.write(32);
                } catch (IOException ex5) {
                    ex5.printStackTrace();
                }
                try {
                    // Closed only when the open succeeded; if opening failed, out stays null and
                    // nothing is written or closed.
                    out.close();
                } catch (IOException ex6) {
                    ex6.printStackTrace();
                }
            }
        }
    }

    public static void logDebug(String tag, String text) {
        logAt(tag, text, 2);
    }

    // Levels: 1 verbose, 2 debug, 3 info, 4 warn, 5 error
    public static void logAt(String tag, String text, int level) {
        // When isDebugBuild is true, nothing is logged to the console or written to any file.
        if (!AppConfig.isDebugBuild) {
            // While isLogEnabled is false, every message of any level goes to the daily file; a
            // failure there is caught so console logging still runs.
            if (!AppConfig.isLogEnabled) {
                try {
                    writeDailyFile(text);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Level values other than 1 to 5 match no case and reach no console output.
            switch (level) {
                case 1:
                    // Verbose messages reach Log.v only while isCompressEnabled is false.
                    if (!AppConfig.isCompressEnabled) {
                        Log.v(tag, text);
                    }
                    break;
                case 2:
                    // Debug messages go to LogUtil.dd unless isSecureMode is set, and also to the
                    // debug file as tag-----text while isLogEnabled is false, so they can appear
                    // in both files.
                    if (!AppConfig.isSecureMode) {
                        LogUtil.dd(tag, text);
                    }
                    if (!AppConfig.isLogEnabled) {
                        try {
                            writeDebugFile(tag + "-----" + text);
                        } catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                    }
                    break;
                case 3:
                    Log.i(tag, text);
                    break;
                case 4:
                    Log.w(tag, text);
                    break;
                case 5:
                    Log.e(tag, text);
                    break;
            }
        }
    }

    public static void logVerbose(String tag, String text) {
        logAt(tag, text, 1);
    }
}
