/*
 * Supplies LoadSir with the layout for its error state by returning that layout's resource id from
 * onCreateView.
 */
package com.norleria.tuantuancar.app.wedget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.norleria.tuantuancar.R

/**
 * LoadSir 的加载失败页面
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_error
}
