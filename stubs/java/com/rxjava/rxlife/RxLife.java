// Stand-in for RxLife (com.rxjava.rxlife, RxJava 2), which no registry serves: converters for Observable.as(...)
// that dispose the subscription when the owner's lifecycle reaches ON_DESTROY; asOnMain also delivers on the main thread.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxLife {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_SCHEDULER = Schedulers.from(MAIN::post);

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(owner, false);
    }

    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(owner, true);
    }

    public static final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
        private final LifecycleOwner owner;
        private final boolean onMain;

        RxConverter(LifecycleOwner owner, boolean onMain) {
            this.owner = owner;
            this.onMain = onMain;
        }

        @Override
        public ObservableLife<T> apply(Observable<T> upstream) {
            return new ObservableLife<>(onMain ? upstream.observeOn(MAIN_SCHEDULER) : upstream, owner, MAIN);
        }
    }
}
