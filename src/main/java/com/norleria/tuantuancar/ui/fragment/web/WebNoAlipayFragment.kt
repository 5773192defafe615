/*
 * Shows a web page in an AgentWeb view placed in the binding's content layout, with a JavaScript
 * bridge exposed to the page as "android". The URL and title come from the fragment arguments,
 * with platform and version query parameters appended. Both are observed on this fragment's view
 * model and on the activity-scoped one, and each URL emission loads the page and replaces
 * agentWeb. Lifecycle callbacks are forwarded to the web view. The system back button and the
 * refresh event both go through goBack2, which steps back through web history before leaving the
 * screen.
 */
package com.norleria.tuantuancar.ui.fragment.web

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.AppUtils
import com.just.agentweb.AgentWeb
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.databinding.FragmentWebBinding
import com.norleria.tuantuancar.viewmodel.WebViewModel
import app.util2.AppLog
import app.util2.KvStorage

class WebNoAlipayFragment: BaseFragment<WebViewModel, FragmentWebBinding>(){

    private var agentWeb: AgentWeb? = null
    /**
     * Prepared in initView and turned into agentWeb only when a URL is observed, so agentWeb stays
     * null until the first load.
     */
    private var preAgentWeb: AgentWeb.PreAgentWeb? = null


    lateinit var androidInterface: PdfJsBridge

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
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }


    /**
     * The callback is registered with this fragment as the lifecycle owner, so back presses are
     * intercepted only while the fragment is started.
     */
    override fun lazyLoadData() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    //监听web回退
                    goBack2()
                }
            })
    }

    override fun initView(savedInstanceState: Bundle?) {

        setHasOptionsMenu(true)
        arguments?.let {
            val versionName = AppUtils.getAppVersionCode().toString()
            viewModel.webLink.value=it.getString("url")+"?frm=android&app_type=1&app_version=$versionName"
            viewModel.webTitle.value=it.getString("title")
            AppLog.logDebug("dev_web","title:${viewModel.webTitle.value}  url:${viewModel.webLink.value}")
        }

        androidInterface=PdfJsBridge(agentWeb,requireActivity())
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.contentLayout,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator()
            .addJavascriptInterface("android",androidInterface)
            .createAgentWeb()
            .ready()
    }


    override fun createObserver() {
        viewModel.webTitle.observe(viewLifecycleOwner) {
            //设置 title
            binding.titleView.setTitle(it)
        }

        // Both URL observers assign agentWeb, so whichever emits last decides which loaded page
        // goBack2 and the lifecycle calls act on.
        viewModel.webLink.observe(viewLifecycleOwner) {
            //加载 url
            agentWeb = preAgentWeb?.go(it)
        }

        val parentVm: WebViewModel by activityViewModels()
        parentVm.webTitle.observe(viewLifecycleOwner) {
            //设置 title
            binding.titleView.setTitle(it)
        }
        parentVm.webLink.observe(viewLifecycleOwner) {
            //加载 url
            agentWeb = preAgentWeb?.go(it)
        }
        eventViewModel.refreshEvent.observe(viewLifecycleOwner) {

            //监听刷新的触发
            KvStorage.putUserBoolean(viewModel.webLink.value.toString(), true)
            goBack2()

        }
    }

    /**
     * Web history is used first. When it is empty, the nav controller pops, and the activity
     * finishes only when there is no destination left to pop to.
     */
    private fun goBack2() {
        agentWeb?.let {
            if (it.webCreator.webView.canGoBack()) {
                it.webCreator.webView.goBack()
            } else {
                if (!nav().navigateUp()) {
                    activity?.finish()  // 关闭当前Activity
                }
            }
        }
    }

}
