/*
 * Hosts a web page inside a navigation graph. It copies the url and title extras into
 * WebViewModel, then starts the webview navigation graph on the host fragment, with the intent's
 * extras as the start arguments.
 */
package com.norleria.tuantuancar.ui.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment

import com.gyf.immersionbar.ImmersionBar
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseActivity
import com.norleria.tuantuancar.databinding.ActivityWebviewBinding
import com.norleria.tuantuancar.viewmodel.WebViewModel

import app.util2.getExtra

class WebviewActivity : BaseActivity<WebViewModel, ActivityWebviewBinding>()  {

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            init()
        }
        // The ?: "" keeps the value non-null if getExtra yields null.
        viewModel.url.value = intent.getExtra("url","https://baidu.com") as String? ?: ""
        viewModel.title.value = intent.getExtra("title","标题") as String? ?: ""
        // 网页地址和标题作为参数交给导航图的起始页（WebViewFragment 从参数里读）
        (supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
            .setGraph(R.navigation.webview_navation, intent.extras)
    }

    override fun initData() {

    }

}
