/*
 * webLink and webTitle return the same LiveData objects as url and title, so a write through
 * either name reaches both sets of observers.
 */
package com.norleria.tuantuancar.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 网页页面：地址和标题
 */
class WebViewModel : BaseViewModel() {

    val url = MutableLiveData<String>()

    val title = MutableLiveData<String>()

    val webLink: MutableLiveData<String> get() = url

    val webTitle: MutableLiveData<String> get() = title
}
