/*
 * Shows the page named by the fragment's url argument in a WebView and gives its script a toast
 * bridge. initView copies the url and title arguments into the view model, takes the WebView from
 * the binding, configures it and then loads the url. The WebView is paused and resumed with the
 * fragment and is destroyed with its view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import app.util2.AppLog
import com.blankj.utilcode.util.AppUtils
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentWebCommonBinding
import com.norleria.tuantuancar.viewmodel.WebViewModel

class WebViewFragment : BaseFragment<WebViewModel, FragmentWebCommonBinding>() {

    /**
     * Null before initView and after onDestroyView, so the lifecycle calls that use ?. do nothing
     * then.
     */
    private var webView: WebView? = null
    private var url = ""

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // The !! needs initView to assign webView before calling this.
        webView!!.apply {
            settings.javaScriptEnabled = true // 启用JavaScript
            settings.domStorageEnabled = true // 启用DOM存储
            settings.useWideViewPort = true // 设置WebView的窗口窗口大小适应屏幕大小
            settings.loadWithOverviewMode = true // 与上一个设置一起使用，实现宽度自适应
            settings.allowFileAccess = false // 禁止访问文件系统
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW // 混合内容模式

            webViewClient = object : WebViewClient() {
                //在 shouldOverrideUrlLoading() 方法中配置了允许用户点击 URL 后直接跳转
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Loading the link here and returning true keeps all link navigation inside
                    // this WebView.
                    view.loadUrl(url)
                    return true
                }
            }

            // Page script reaches the bridge as the global object Android, for example
            // Android.showToast(text).
            addJavascriptInterface(AndroidBridge(requireContext()), "Android") // 添加JavaScript接口
        }
    }

    // The javascript interface for webview
    class AndroidBridge(private val context: Context) {
        /**
         * Only methods with this annotation can be called from page script.
         */
        @JavascriptInterface
        fun showToast(message: String?) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    //视图销毁时销毁WebView并释放引用
    override fun onDestroyView() {
        webView?.apply {
            destroy()
            // Clearing the field after destroy means later onPause or onResume calls skip the
            // destroyed view.
            webView = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView?.onResume()
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.run {
            val rnVersionCode = AppUtils.getAppVersionCode().toString()
            url = "${getString("url")}"
            viewModel.url.value = url
            viewModel.title.value = getString("title")
            AppLog.instance.logDebug(
                "zzx_web",
                "title:${viewModel.title.value}  url:${viewModel.url.value}"
            )
        }
        webView = binding.webView
        initWebView()

        // If no url was set, nothing is loaded.
        if (url.isNotEmpty()) webView!!.loadUrl(url)
    }
}
