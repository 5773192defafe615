/*
 * Every public entry leads into the private toast method. The aliases differ only in duration or
 * in whether a check or cross sign comes before the text. toast does nothing when init has not
 * stored a context or the text is null or empty. It shows the toast directly on the main thread
 * and posts it to a main-looper handler from any other thread, since a Toast needs a Looper
 * thread.
 */
package toast

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The app's toasts. Kotlin calls ToastHelper.x(..) or ToastHelper.instance.x(..), Java
 * ToastHelper.INSTANCE.x(..); App.onCreate calls init first. Errors and successes are marked
 * with a sign before the text.
 */
object ToastHelper {

    /**
     * Lets Java also call ToastHelper.getInstance(), which returns the same object.
     */
    @JvmStatic
    val instance: ToastHelper
        get() = this

    private var context: Context? = null
    private val handler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(context: Context) {
        // Only the application context is kept, so this object, which lives as long as the
        // process, holds no activity.
        this.context = context.applicationContext
    }

    @JvmStatic
    fun show(message: CharSequence?) = toast(message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(message: CharSequence?) = show(message)

    @JvmStatic
    fun showDefault(message: CharSequence?) = show(message)

    @JvmStatic
    fun showMessage(message: CharSequence?) = show(message)

    @JvmStatic
    fun info(message: CharSequence?) = show(message)

    @JvmStatic
    fun showInfo(message: CharSequence?) = show(message)

    @JvmStatic
    fun showDebug(message: CharSequence?) = show(message)

    @JvmStatic
    fun showLong(message: CharSequence?) = toast(message, Toast.LENGTH_LONG)

    @JvmStatic
    fun showUserId(userId: String?) {
        if (!userId.isNullOrEmpty()) show(userId)
    }

    @JvmStatic
    fun showError(message: CharSequence?) = toast(mark("✕ ", message), Toast.LENGTH_SHORT)

    @JvmStatic
    fun e(message: CharSequence?) = showError(message)

    @JvmStatic
    fun toastError(message: CharSequence?) = showError(message)

    @JvmStatic
    fun showErrorToast(message: CharSequence?) = showError(message)

    @JvmStatic
    fun showSuccess(message: CharSequence?) = toast(mark("✓ ", message), Toast.LENGTH_SHORT)

    @JvmStatic
    fun success(message: CharSequence?) = showSuccess(message)

    /**
     * The sign is added only to non-empty text, so an empty error still shows nothing rather than
     * a bare sign.
     */
    private fun mark(sign: String, message: CharSequence?): CharSequence? =
        if (message.isNullOrEmpty()) message else sign + message

    private fun toast(message: CharSequence?, duration: Int) {
        val appContext = context ?: return
        if (message.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show()
        } else {
            handler.post { Toast.makeText(appContext, message, duration).show() }
        }
    }
}
