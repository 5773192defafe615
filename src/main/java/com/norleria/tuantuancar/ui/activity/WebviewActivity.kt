package com.norleria.tuantuancar.ui.activity

import android.os.Bundle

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
        // The defaults apply when an extra is absent, and the elvis keeps both values non-null if
        // getExtra returns null.
        viewModel.url.value = intent.getExtra("url","https://baidu.com") as String? ?: ""
        viewModel.title.value = intent.getExtra("title","标题") as String? ?: ""
    }

    override fun initData() {

    }

}
