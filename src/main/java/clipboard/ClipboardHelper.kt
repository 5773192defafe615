/*
 * Replaces the primary clip with an unlabelled plain-text clip; any Context reaches the clipboard
 * service.
 */
package clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制文字到系统剪贴板
 */
object ClipboardHelper {

    fun copy(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
