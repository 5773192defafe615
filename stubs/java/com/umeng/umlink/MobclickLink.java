// Stand-in for the Umeng SDK (com.umeng), which no registry serves:
// deep links: there is no link server here, so install parameters come back empty and a link's parameters are
// its own query parameters. The listener is called on the main thread.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MobclickLink() {
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        if (listener != null) MAIN.post(() -> listener.onInstall(new HashMap<>(), null));
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) return;
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        MAIN.post(() -> listener.onLink(uri.getPath(), params));
    }
}
