/*
 * Supplies LoadSir with the layout for its loading state by returning that layout's resource id
 * from onCreateView.
 */
package com.norleria.tuantuancar.app.wedget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.norleria.tuantuancar.R

/**
 * LoadSir 的加载中页面
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_loading
}
