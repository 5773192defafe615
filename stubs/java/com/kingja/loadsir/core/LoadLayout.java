// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the frame that holds the wrapped view and
// shows one callback view at a time.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Callback.OnReloadListener listener;
    private Class<? extends Callback> current;
    private SuccessCallback success;

    LoadLayout(Context context, Callback.OnReloadListener listener) {
        super(context);
        this.listener = listener;
    }

    void setupSuccess(SuccessCallback callback) {
        success = callback;
        callbacks.put(SuccessCallback.class, callback);
        addView(callback.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        current = SuccessCallback.class;
    }

    /** Each wrapped view gets its own copy of the registered callback. */
    void addCallback(Callback prototype) {
        try {
            // Each copy comes from the no-argument constructor, so field values set on the
            // registered instance are not carried over, unlike LoadSir, which copies the prototype
            // by serialization and keeps them.
            Callback callback = prototype.getClass().newInstance();
            callback.setCallback(null, getContext(), listener);
            callbacks.put(callback.getClass(), callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback needs a no-argument constructor: " + prototype.getClass(), e);
        }
    }

    public void showCallback(Class<? extends Callback> type) {
        Callback callback = callbacks.get(type);
        if (callback == null) throw new IllegalArgumentException("Callback not registered: " + type.getName());
        if (Looper.myLooper() == Looper.getMainLooper()) show(type, callback);
        else post(() -> show(type, callback));
    }

    private void show(Class<? extends Callback> type, Callback callback) {
        if (type == current) return;
        if (getChildCount() > 1) removeViewAt(1);
        if (type == SuccessCallback.class) {
            success.show();
        } else {
            success.hide(callback.getSuccessVisible());
            addView(callback.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        current = type;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return current;
    }

    void setCallBack(Class<? extends Callback> type, Transport transport) {
        Callback callback = callbacks.get(type);
        if (callback == null) throw new IllegalArgumentException("Callback not registered: " + type.getName());
        View view = callback.getRootView();
        transport.order(getContext(), view);
    }
}
