/*
 * Turns every edit in a watched field into a passwordChanged emission, so ConnectWifiFragment
 * re-checks whether tvStatus should be enabled.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.text.Editable
import android.text.TextWatcher
import com.norleria.tuantuancar.app.appViewModel

class InputChangeWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        appViewModel.passwordChanged().value = true
    }
}
