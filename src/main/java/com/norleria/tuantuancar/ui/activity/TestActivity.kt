/*
 * Test screen whose only setup is creating an empty TestAdapter; it loads no data and uses the
 * base view model.
 */
package com.norleria.tuantuancar.ui.activity

import android.os.Bundle

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.base.BaseActivity
import com.norleria.tuantuancar.databinding.ActivityTestBinding
import com.norleria.tuantuancar.ui.adapter.TestAdapter

class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>() {

    val adapter: TestAdapter by lazy { TestAdapter(arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        // 触发适配器的懒加载
        adapter
    }

    override fun initData() {
    }
}
