/*
 * Wraps each observer in a lambda that remembers the value count at registration and passes on
 * only values set later. setValue bumps the count, and removeObserver maps an original observer
 * back to its wrapper.
 */
package com.norleria.jetpackmvvm.callback.livedata.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件 LiveData：观察者只收到注册之后发出的值，注册前的旧值不会倒灌给新的观察者
 */
public class EventLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        // LiveData itself removes the wrapper when its owner is destroyed, so the map entry is
        // also dropped by value.
        if (wrapper == null) wrappers.values().remove(observer);
        super.removeObserver(wrapper != null ? wrapper : observer);
    }

    private Observer<T> wrap(Observer<? super T> observer) {
        // For example, an observer registered at version 3 drops the replayed current value (still
        // version 3), while the next setValue makes 4 and goes through.
        final int since = version;
        Observer<T> wrapper = value -> {
            if (version > since) observer.onChanged(value);
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
