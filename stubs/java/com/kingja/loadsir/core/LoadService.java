// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: the handle on one wrapped view.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(View target, Callback.OnReloadListener listener, LoadSir.Builder builder) {
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        int index = parent == null ? 0 : parent.indexOfChild(target);
        if (parent != null) parent.removeView(target);
        loadLayout = new LoadLayout(target.getContext(), listener);
        loadLayout.setupSuccess(new SuccessCallback(target, target.getContext(), listener));
        for (Callback callback : builder.callbacks) loadLayout.addCallback(callback);
        if (parent != null) parent.addView(loadLayout, index, params);
        if (builder.defaultCallback != null) loadLayout.showCallback(builder.defaultCallback);
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    /** Lets the caller change a callback's view (the view is created if it was not yet shown). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
