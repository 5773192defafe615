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
            f0(R.color.transparent)
            L(R.color.transparent)
            D()
        }
        // The defaults apply when an extra is absent, and the elvis keeps both values non-null if
        // getExtra returns null.
        viewModel.url.value = intent.getExtra("url","https://baidu.com") ?: ""
        viewModel.title.value = intent.getExtra("title","标题") ?: ""
    }

    override fun initData() {

    }

}
