// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push settings of the app.
package com.vivo.push.config;

import android.content.Context;

public class PushConfig {
    public PushConfig(Context context) {
    }
}
