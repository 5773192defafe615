package com.jallalor.mds.sdk.base;

import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Handler that keeps its owner only through a weak reference, so a pending message does not keep
 * the owner alive.
 */
public abstract class WeakHandler extends Handler {
    protected WeakReference<Object> ref;

    public WeakHandler(Object object) {
        ref = new WeakReference<Object>(object);
    }

    /**
     * Returns null once the owner has been collected; subclasses must check before use.
     */
    protected Object getRef() {
        if (ref != null) {
            return ref.get();
        }
        return null;
    }
}
