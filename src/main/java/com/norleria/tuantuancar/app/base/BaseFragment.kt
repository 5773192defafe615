/*
 * Narrows BaseVmDbFragment for the app: its loading show and dismiss calls go to the app's shared
 * loading dialog, and createObserver and lazyLoadData become optional empty hooks. titleView looks
 * up a BaseTitleView in the fragment's view by its tag name, so it is null before the view exists
 * or when the layout has none.
 */
package com.norleria.tuantuancar.app.base

import androidx.databinding.ViewDataBinding
import com.norleria.jetpackmvvm.base.fragment.BaseVmDbFragment
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.widget.BaseTitleView
import com.norleria.tuantuancar.app.ext.showLoadingDialog
import com.norleria.tuantuancar.app.ext.dismissLoading as dismissLoadingDialog

/**
 * App 中所有 Fragment 的基类：加载框用 App 的加载弹窗，createObserver/lazyLoadData 默认不做事
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    /** 布局里的标题栏（BaseTitleView），没有时为 null */
    val titleView: BaseTitleView?
        get() = view?.findViewWithTag(BaseTitleView.tagName)

    override fun createObserver() {}

    override fun lazyLoadData() {}

    override fun showLoading(message: String) {
        showLoadingDialog(message)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }
}
