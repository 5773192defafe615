/*
 * Gives bottom sheets the same binding, ViewModel and hook order as the fragment base, with every
 * hook optional. Unlike BaseVmDbFragment, lazyLoadData runs directly on the first resume, with no
 * delay, and cannot be turned off.
 */
package com.norleria.tuantuancar.app.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.util.genericClass
import com.norleria.jetpackmvvm.ext.util.inflateBinding
import com.norleria.tuantuancar.app.ext.showLoadingDialog
import com.norleria.tuantuancar.app.ext.dismissLoading as dismissLoadingDialog

/**
 * 底部弹窗的基类：与 BaseFragment 相同的 binding/viewModel 与钩子
 * （initView → createObserver → initData，第一次 onResume 调用 lazyLoadData），窗口背景透明，由布局自己画
 */
abstract class BaseBottomDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> : BottomSheetDialogFragment() {

    lateinit var viewModel: VM

    lateinit var binding: DB

    private var isFirst = true

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun initData() {}

    open fun lazyLoadData() {}

    open fun showLoading(message: String = "请求网络中...") {
        showLoadingDialog(message)
    }

    open fun dismissLoading() {
        // Calls the aliased top-level function; without the alias the name would resolve to this
        // method.
        dismissLoadingDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel = ViewModelProvider(this).get(genericClass<VM>(BaseViewModel::class.java))
        // Reset for each new view, so a recreated view loads again on its next resume.
        isFirst = true
        initView(savedInstanceState)
        createObserver()
        // Attached after createObserver but before initData, so requests started in initData
        // already show the dialog.
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog and its window exist; a null dialog is skipped.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }
}
