/*
 * Switches a View between shown and hidden; hide uses GONE, so the view also gives up its layout
 * space.
 */
package ext

import android.view.View

/** 显示 View */
fun View.show() {
    visibility = View.VISIBLE
}

/** 隐藏 View（不占位） */
fun View.hide() {
    visibility = View.GONE
}
