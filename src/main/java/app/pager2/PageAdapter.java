/*
 * Base class that gives a pager its page count, a view for each page and a page listener. An
 * Android DataSetObservable lets registered observers be told when the data changes.
 */
package app.pager2;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class PageAdapter {

    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /**
     * Default width is one full page (1.0f); subclasses may override it per position.
     */
    public float getPageWidth(Context context, int position) {
        return 1.0f;
    }

    public abstract ScrollListener createView(Context context, int position);

    public abstract PageListener createPageListener(Context context);

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }


}
