// Stand-in for the Umeng SDK (com.umeng), which no registry serves:
// analytics set-up; nothing is collected or sent here.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }
}
