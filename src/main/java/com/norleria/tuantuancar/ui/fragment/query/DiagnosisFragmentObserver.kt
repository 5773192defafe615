/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value to it.
 */
package com.norleria.tuantuancar.ui.fragment.query

import androidx.lifecycle.Observer

internal class DiagnosisFragmentObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
