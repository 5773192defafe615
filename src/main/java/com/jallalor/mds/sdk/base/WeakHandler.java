/*
 * Handler that holds its target weakly, so getRef returns null once the target has been garbage
 * collected.
 */
package com.jallalor.mds.sdk.base;

import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class WeakHandler<T> extends Handler {
    protected WeakReference<T> ref;

    public WeakHandler(T object) {
        ref = new WeakReference<T>(object);
    }

    protected T getRef() {
        if (ref != null) {
            return ref.get();
        }
        return null;
    }
}
