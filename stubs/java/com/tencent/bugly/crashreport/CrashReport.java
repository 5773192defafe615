// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport): the served AAR's native side can't load on this
// JVM and its Java side reports to the vendor's server, which no run may call. Crashes stay with the app's own handler.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
