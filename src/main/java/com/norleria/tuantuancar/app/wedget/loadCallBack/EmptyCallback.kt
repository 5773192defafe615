/*
 * Supplies LoadSir with the layout for its empty state: onCreateView returns that layout's
 * resource id and LoadSir inflates it.
 */
package com.norleria.tuantuancar.app.wedget.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.norleria.tuantuancar.R

/**
 * LoadSir 的暂无数据页面
 */
class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.layout_empty
}
