/*
 * Toggles any view between `VISIBLE` and `GONE`, which takes no layout space.
 */
package viewutil

import android.view.View

fun <T : View> T.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
