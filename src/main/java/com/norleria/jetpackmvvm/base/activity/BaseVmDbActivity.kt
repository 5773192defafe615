/*
 * Gives each screen a binding and a ViewModel found from its own type arguments, then runs the
 * subclass hooks in a fixed order. The loading observers are attached before initView, so a
 * request started in initView, createObserver or initData already opens and closes the dialog. The
 * network-state observer is attached last, after initData.
 */
package com.norleria.jetpackmvvm.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.util.genericClass
import com.norleria.jetpackmvvm.ext.util.inflateBinding
import com.norleria.jetpackmvvm.network.manager.NetworkState
import com.norleria.jetpackmvvm.network.manager.NetworkStateManager

/**
 * Activity 基类：按泛型参数创建 binding 与 ViewModel
 * onCreate 中依次调用 initView → createObserver → initData；网络状态变化时调用 onNetStateChanged
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    lateinit var binding: DB

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun initData() {}

    open fun onNetStateChanged(netState: NetworkState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater, null)
        setContentView(binding.root)
        // Without a lifecycle owner, LiveData bound in the layout is not observed and the views
        // would not update.
        binding.lifecycleOwner = this
        // Scoped to the activity, so the same ViewModel comes back after a configuration change.
        viewModel = ViewModelProvider(this).get(genericClass<VM>(BaseViewModel::class.java))
        viewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        initData()
        NetworkStateManager.instance.stateLiveData.observe(this) { onNetStateChanged(it) }
    }
}
