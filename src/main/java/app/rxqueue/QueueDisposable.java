/*
 * A fuseable queue that can also be disposed, joining QueueFuseable with RxJava's Disposable.
 */
package app.rxqueue;

import io.reactivex.disposables.Disposable;

public interface QueueDisposable<T> extends QueueFuseable<T>, Disposable {
}
