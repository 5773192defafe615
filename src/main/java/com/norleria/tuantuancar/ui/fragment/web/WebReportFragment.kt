/*
 * Shows a titled web report page in an AgentWeb view, driven by this fragment's view model and by
 * the activity-scoped WebViewModel. initView builds the url with app query parameters from the
 * arguments and prepares the web view. createObserver then loads each url and sets each title
 * posted to either view model. A back press or a refresh event goes through goBackOrExit, which
 * walks back through web history before leaving the page. A refresh also stores a flag keyed by
 * the current url.
 */
package com.norleria.tuantuancar.ui.fragment.web

import android.os.Bundle
import android.widget.FrameLayout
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
import app.util2.KvStorage
import app.util2.AppLog

class WebReportFragment : BaseFragment<WebViewModel, FragmentWebBinding>() {
    private var agentWeb: AgentWeb? = null

    private var preAgentWeb: AgentWeb.PreAgentWeb? = null

    lateinit var androidInterface: PdfJsBridge

    override fun createObserver() {
        viewModel.title.observe(viewLifecycleOwner) {
            binding.titleView.setTitle(it!!)
        }
        viewModel.url.observe(viewLifecycleOwner) {
            // LiveData hands this observer the url set in initView, so the first page loads here
            // too. Each new url replaces agentWeb with the instance returned by go().
            agentWeb = preAgentWeb?.go(it)
        }

        // This view model is resolved against the host activity, so other screens in the same
        // activity can change the title or url shown here.
        val activityVM: WebViewModel by activityViewModels()
        activityVM.apply {
            title.observe(viewLifecycleOwner) {
                binding.titleView.setTitle(it!!)
            }
            url.observe(viewLifecycleOwner) {
                agentWeb = preAgentWeb?.go(it)
            }
        }

        eventViewModel.refreshEvent.observe(viewLifecycleOwner) {
            // The key is the full url including its query parameters, so the flag is stored per
            // exact address.
            KvStorage.putUserBoolean(viewModel.url.value.toString(), true)
            goBackOrExit()
        }
    }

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
    }

    override fun initView(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        arguments?.let {
            val versionCode = AppUtils.getAppVersionCode().toString()
            //读取Fragment的传值
            viewModel.url.value =
                it.getString("url") + "?frm=android&app_type=1&app_version=$versionCode"
            viewModel.title.value = it.getString("title")
            AppLog.logDebug(
                "dev_web",
                "title:" + viewModel.title.value + "  url:" + viewModel.url.value
            )
        }
        androidInterface = PdfJsBridge(agentWeb, requireActivity())
        preAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                binding.contentLayout,
                FrameLayout.LayoutParams(-1, -1)
            ) //content 是父控件
            .useDefaultIndicator()
            .addJavascriptInterface("android", androidInterface)
            .userALipay(true)
            .createAgentWeb()
            .ready()
    }

    /**
     * Unlike the pay page, no load happens here; the url observers do that.
     */
    override fun lazyLoadData() {

        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBackOrExit()
                }
            }
        )
    }

    /**
     * 根据WebView是否有历史记录来决定退出页面还是回到上个H5页面，
     * 页面回退栈无法返回时关闭当前Activity
     */
    private fun goBackOrExit() {
        // Nothing happens while agentWeb is null. If navigateUp finds no destination to return to,
        // the whole activity is finished.
        agentWeb?.apply {
            if (webCreator.webView.canGoBack()) {
                webCreator.webView.goBack();
            } else {
                if (!nav().navigateUp()) {
                    activity?.finish()
                }

            }
        }
    }
}
