package app.log;

import android.util.Log;

/**
 * Logs exceptions of the report records.
 */
public class LogUtil2 {

    private static final String TAG = "LogUtil2";

    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
