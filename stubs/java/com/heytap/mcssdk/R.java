// Stand-in for the R class of heytap push (com.heytap.mcssdk), which no registry serves: its resources are in
// stubs/res, merged into the app's; the ids are looked up by name when the class is first used.
package com.heytap.mcssdk;

import com.blankj.utilcode.util.Utils;

public final class R {
    private R() {
    }

    public static final class string {
        public static int system_default_channel = Utils.getApp().getResources()
                .getIdentifier("system_default_channel", "string", Utils.getApp().getPackageName());
    }
}
