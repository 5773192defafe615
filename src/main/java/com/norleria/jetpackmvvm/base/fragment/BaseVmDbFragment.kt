/*
 * Builds the binding and ViewModel for each fragment view and runs the hooks once per view.
 * onViewCreated runs every time the view is recreated, so isFirst is reset there and lazyLoadData
 * can run again for a new view, while the fragment-scoped ViewModel lives on. Observers use
 * viewLifecycleOwner, so they are dropped with the view and never stack up.
 */
package com.norleria.jetpackmvvm.base.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.util.genericClass
import com.norleria.jetpackmvvm.ext.util.inflateBinding

/**
 * Fragment 基类：按泛型参数创建 binding 与 ViewModel（Fragment 作用域）
 * 视图创建后依次调用 initView → createObserver → initData；
 * lazyLoadData 在第一次可见（onResume）后延迟 getDelayTime() 毫秒调用，isLazyLoadEnabled() 为 false 时紧接 initData 调用；
 * 每次可见调用 onVisible
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM

    lateinit var binding: DB

    private var isFirst = true

    private val handler = Handler(Looper.getMainLooper())

    private val lazyLoad = Runnable { lazyLoadData() }

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String = "请求网络中...")

    abstract fun dismissLoading()

    open fun initData() {}

    open fun onVisible() {}

    open fun isLazyLoadEnabled(): Boolean = true

    open fun getDelayTime(): Long = 300

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this).get(genericClass<VM>(BaseViewModel::class.java))
        // With lazy loading off, isFirst becomes false, so lazyLoadData runs at once below and
        // onResume never posts it.
        isFirst = isLazyLoadEnabled()
        initView(savedInstanceState)
        createObserver()
        addLoadingObserve(viewModel)
        initData()
        if (!isFirst) lazyLoadData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            // With the default of 300, lazyLoadData runs about 300 ms after the first resume, on
            // the main thread.
            handler.postDelayed(lazyLoad, getDelayTime())
        }
        onVisible()
    }

    override fun onDestroyView() {
        // A post still pending when the view goes must not run lazyLoadData against a destroyed
        // view.
        handler.removeCallbacks(lazyLoad)
        super.onDestroyView()
    }

    /**
     * 让这些 ViewModel 的 request(isShowDialog = true) 显示/隐藏本页面的加载框
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Can also take other ViewModels, such as activity-scoped ones, so that their requests
        // show this page's dialog.
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            vm.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }
}
