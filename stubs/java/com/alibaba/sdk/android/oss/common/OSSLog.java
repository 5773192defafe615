// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), which no registry serves:
// whether the client logs failures.
package com.alibaba.sdk.android.oss.common;

public final class OSSLog {
    /**
     * Logging is on from the start here; in the SDK it is off until enableLog() is called, and
     * this stub has no enableLog().
     */
    private static volatile boolean enableLog = true;

    private OSSLog() {
    }

    public static void disableLog() {
        enableLog = false;
    }

    public static boolean isEnableLog() {
        return enableLog;
    }
}
