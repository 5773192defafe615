/*
 * Hosts a payment web page in an AgentWeb view inside this fragment's content layout. initView
 * reads the url argument and prepares the web view. lazyLoadData then loads that url, takes over
 * the back button and sets the initialized flag. The lifecycle overrides pass pause, resume and
 * destroy on to the web view.
 */
package com.norleria.tuantuancar.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentWebBinding
import com.norleria.tuantuancar.viewmodel.WebViewModel

class WebPayFragment : BaseFragment<WebViewModel, FragmentWebBinding>() {
    private var agentWeb: AgentWeb? = null

    private var preAgentWeb: AgentWeb.PreAgentWeb? = null

    /**
     * Set only at the end of lazyLoadData; once it is true, each later resume pops this fragment
     * off the navigation stack.
     */
    private var initialized = false

    override fun createObserver() {

    }

    /**
     * The web view is torn down before the base class runs, and the activity's support action bar
     * is cleared.
     */
    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        (activity as? AppCompatActivity)?.setSupportActionBar(null)
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()

    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume() //恢复
        super.onResume()
        if (initialized) {
            nav().popBackStack()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        arguments?.let {
            // The default is used only when the "url" key is missing or holds null.
            viewModel.url.value = it.getString("url", "https://baidu.com")        //读取Fragment的传值
        }

        val androidInterface = PdfJsBridge(agentWeb, requireActivity())
        // The page gets a JavaScript object named "android" backed by PdfJsBridge, and Alipay
        // handling is switched on. ready() only prepares the view, so no page loads until go()
        // runs in lazyLoadData.
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.contentLayout,
                LinearLayout.LayoutParams(-1, -1)
            ) //content 是父控件
            .useDefaultIndicator()
            .addJavascriptInterface("android", androidInterface)
            .userALipay(true)
            .createAgentWeb()
            .ready()
    }

    override fun lazyLoadData() {
        agentWeb = preAgentWeb?.go(viewModel.url.value)
        // The callback is tied to this fragment's lifecycle. It steps back through web history
        // first and navigates up only when none is left. It does nothing while agentWeb is null.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    agentWeb?.let { agentWeb->
                        if (agentWeb.webCreator.webView.canGoBack()) {
                            agentWeb.webCreator.webView.goBack()
                        } else {
                            nav().navigateUp()
                        }
                    }
                }
            }
        )
        initialized = true
    }

}
