/*
 * Fills the loading hooks of BaseVmDbActivity with the app's loading dialog and makes
 * createObserver optional.
 */
package com.norleria.tuantuancar.app.base

import androidx.databinding.ViewDataBinding
import com.norleria.jetpackmvvm.base.activity.BaseVmDbActivity
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.ext.showLoadingDialog
import com.norleria.tuantuancar.app.ext.dismissLoading as dismissLoadingDialog

/**
 * App 中所有 Activity 的基类：加载框用 App 的加载弹窗，createObserver 默认不做事
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun createObserver() {}

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        // The import alias matters: an unqualified dismissLoading() here would call this method
        // itself and recurse.
        dismissLoadingDialog()
    }
}
