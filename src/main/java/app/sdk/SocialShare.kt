package app.sdk

import android.app.Activity
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares to WeChat: type 1 a chat, type 2 Moments. The listener hears whether WeChat took the
 * request.
 */
object SocialShare {

    private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    const val TYPE_MOMENTS = 2

    @JvmStatic
    fun shareImage(activity: Activity?, type: Int, bitmap: Bitmap, listener: ((Boolean) -> Unit)?) {
        val message = WXMediaMessage(WXImageObject(bitmap))
        send(activity, type, message, "img", listener)
    }

    @JvmStatic
    fun shareWebPage(
        activity: Activity?, type: Int, url: String?, thumbUrl: String?, title: String?,
        description: String?, listener: ((Boolean) -> Unit)?
    ) {
        val message = WXMediaMessage(WXWebpageObject(url))
        message.title = title
        message.description = description
        send(activity, type, message, "webpage", listener)
    }

    private fun send(activity: Activity?, type: Int, message: WXMediaMessage, kind: String, listener: ((Boolean) -> Unit)?) {
        if (activity == null) return
        val request = SendMessageToWX.Req()
        request.transaction = kind + System.currentTimeMillis()
        request.message = message
        request.scene = if (type == TYPE_MOMENTS) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        val sent = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID).sendReq(request)
        listener?.invoke(sent)
    }
}
