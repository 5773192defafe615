// Stand-in for the Umeng SDK (com.umeng), which no registry serves:
// push; no push service is reached here, so no message ever arrives.
package com.umeng.message;

import android.content.Context;

public final class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void onAppStart() {
    }
}
