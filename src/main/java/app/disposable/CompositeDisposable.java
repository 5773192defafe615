/*
 * Groups Disposable objects so they can be disposed together: add stores each one in a lazily
 * created list, remove and delete take one out, and dispose marks the container done and disposes
 * everything it holds. The volatile disposed flag is checked once without the lock and again
 * inside synchronized(this), so the common path skips locking while additions still cannot race
 * with disposal. After disposal, add disposes its argument at once and returns false, and remove
 * and delete return false.
 */
package app.disposable;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Null until the first add and set back to null by dispose; a LinkedList can hold the same
     * Disposable twice, and remove drops only one occurrence.
     */
    List<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean delete(Disposable disposable) {
        // Disposes only when this container actually held the item, so an item that was never
        // added or was already removed is left untouched.
        if (!remove(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    List<Disposable> list = this.disposables;
                    if (list == null) {
                        list = new LinkedList();
                        this.disposables = list;
                    }
                    list.add(disposable);
                    return true;
                }
            }
        }
        // Reached when the container is already disposed, so a late addition is disposed here
        // instead of being kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            List<Disposable> list = this.disposables;
            if (list == null || !list.remove(disposable)) {
                return false;
            }
            return true;
        }
    }

    void disposeAll(List<Disposable> list) {
        if (list == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable disposable : list) {
            try {
                disposable.dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once; others are collected so every remaining item
                // still gets its dispose call.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                // A single failure is rethrown on its own; two or more are bundled into one
                // CompositeException.
                throw ExceptionHelper.wrapOrThrow((Throwable) errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (!this.disposed) {
            List<Disposable> list;
            synchronized (this) {
                if (this.disposed) {
                    return;
                }
                // The list is detached under the lock and disposed after the lock is released, so
                // item dispose calls run without holding this monitor.
                this.disposed = true;
                list = this.disposables;
                this.disposables = null;
            }
            disposeAll(list);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
