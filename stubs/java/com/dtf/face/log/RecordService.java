// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// records events and exceptions to the Android log (nothing is uploaded).
package com.dtf.face.log;

import android.util.Log;

import java.util.Arrays;

public final class RecordService {
    private static final RecordService INSTANCE = new RecordService();

    private RecordService() {
    }

    public static RecordService getInstance() {
        return INSTANCE;
    }

    /** keyValues: key, value, key, value … */
    public void recordEvent(RecordLevel level, String event, String... keyValues) {
        Log.println(level == RecordLevel.LOG_ERROR ? Log.ERROR : level == RecordLevel.LOG_INFO ? Log.INFO : Log.DEBUG,
                "RecordService", event + " " + Arrays.toString(keyValues));
    }

    public void recordException(Throwable throwable) {
        Log.e("RecordService", "exception", throwable);
    }
}
