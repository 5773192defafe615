/*
 * Receives Luban compression results and publishes each compressed file's absolute path to the
 * shared compressedFiles event, keyed by request code; errors are ignored.
 */
package com.norleria.tuantuancar.ui.activity

import com.norleria.tuantuancar.app.appEvents
import java.io.File
import top.zibin.luban.OnCompressListener

class CompressCallback(private val requestCode: Int) : OnCompressListener {
    override fun onStart() {}
    override fun onSuccess(file: File) {
        appEvents()
            .compressedFiles.value = mapOf(Pair(requestCode, file.absolutePath))
    }

    override fun onError(e: Throwable) {
    }
}
