/*
 * Launches a stored Intent for a result as soon as the fragment attaches, then hands the returned
 * data to a callback. startForResult must be called before the fragment is attached, because
 * onAttach is the only place the launch happens.
 */
package com.norleria.jetpackmvvm.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class GhostFragment : Fragment() {
    private var pendingIntent: Intent? = null

    private var requestCode: Int = -1
    private var callback: ((Intent?) -> Unit)? = null

    fun startForResult(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.pendingIntent = intent
        this.callback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // The callback gets null both for a non-OK result code and for an OK result with no
            // data.
            val result = if (resultCode == Activity.RESULT_OK && data != null) data else null
            callback?.invoke(result)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingIntent?.let {
            startActivityForResult(it, requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Once cleared, a reattach launches nothing and a late result finds no callback to run.
        pendingIntent = null
        callback = null
    }
}
