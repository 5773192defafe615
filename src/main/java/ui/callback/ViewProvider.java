/*
 * Extends TextProvider with lookup of a View by integer id.
 */
package ui.callback;

import android.view.View;

public interface ViewProvider extends TextProvider {
    View getView(int id);
}
