/*
 * Helpers that tolerate null: a null view or listener makes them return without doing anything.
 */
package popup.util;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View helpers of the popup keyboard handling.
 */
public class ViewUtils {

    public static void addGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view == null || listener == null) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Makes the view focusable in touch mode and gives it the focus.
     */
    public static void requestFocus(View view) {
        if (view == null) return;
        // Focusable in touch mode is set first, because requestFocus fails while in touch mode for
        // a view that cannot take focus there.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }
}
