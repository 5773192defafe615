// Stand-in for Toaster (com.hjq.toast), which no registry serves: shows the text as a short Android toast on the
// main thread.
package com.hjq.toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class Toaster {
    private Toaster() {
    }

    public static void show(Object text) {
        CharSequence message = text instanceof CharSequence ? (CharSequence) text : String.valueOf(text);
        // No Toaster.init is needed here because the context comes from Utils.getApp(); the real
        // Toaster must be initialised first.
        Runnable show = () -> Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
