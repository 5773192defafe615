/*
 * Contract for holding Disposables: add stores one, remove takes it out, and delete also disposes
 * it.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean delete(Disposable disposable);

    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);
}
