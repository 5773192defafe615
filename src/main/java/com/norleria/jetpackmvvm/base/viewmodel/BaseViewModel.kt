/*
 * Gives every ViewModel one UiLoadingChange, created lazily on first use. request() writes its two
 * event streams, and the base screens observe them.
 */
package com.norleria.jetpackmvvm.base.viewmodel

import androidx.lifecycle.ViewModel
import com.norleria.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * ViewModel的基类；request() 通过 loadingChange 通知界面显示/隐藏加载框
 */
open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /**
     * showDialog 带加载提示文字，dismissDialog 通知关闭
     */
    inner class UiLoadingChange {
        val showDialog by lazy { EventLiveData<String>() }
        val dismissDialog by lazy { EventLiveData<Boolean>() }
    }
}
