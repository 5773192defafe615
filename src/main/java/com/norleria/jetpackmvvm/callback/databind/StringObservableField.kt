/*
 * Never hands out null: a null stored by set() reads back as an empty string.
 */
package com.norleria.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * 自定义的String类型 ObservableField，get() 不返回 null
 */
class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get(): String {
        return super.get() ?: ""
    }
}
