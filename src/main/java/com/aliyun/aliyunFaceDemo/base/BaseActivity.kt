/*
 * Base activity for a view model and data binding whose empty observer and loading hooks let
 * subclasses override only the ones they use.
 */
package com.aliyun.aliyunFaceDemo.base

import androidx.databinding.ViewDataBinding
import com.norleria.jetpackmvvm.base.activity.BaseVmDbActivity
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    override fun createObserver() {

    }

    override fun dismissLoading() {

    }

    override fun showLoading(message: String) {

    }

}
