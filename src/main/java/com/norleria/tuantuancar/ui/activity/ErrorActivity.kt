/*
 * Crash screen shown after the app fails. It reads the crash library's config and stack trace from
 * the launching intent. The restart button and the title-bar back icon both restart the app with
 * that config. When a stack trace is present, it is written to crash.txt in the first external
 * media directory and reported as a CRASH event through appViewModel.
 */
package com.norleria.tuantuancar.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle

import cat.ereza.customactivityoncrash.CustomActivityOnCrash

import com.gyf.immersionbar.ImmersionBar
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseActivity
import com.norleria.tuantuancar.data.model.bean.ReportBleData
import com.norleria.tuantuancar.databinding.ActivityErrorBinding

import java.io.File
import java.io.FileWriter
import java.io.Writer

import viewext.clickThrottled

/**
 * @description 错误界面
 */
class ErrorActivity : BaseActivity<BaseViewModel, ActivityErrorBinding>() {
    @SuppressLint("NewApi")
    override fun initView(savedInstanceState: Bundle?) {

        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            init()
        }
        // Null when the intent carries no config; both restart handlers then do nothing.
        val config = CustomActivityOnCrash.getConfigFromIntent(intent)
        binding.errorRestart.clickThrottled { config?.let { CustomActivityOnCrash.restartApplication(this, it) } }
        binding.customTitle.ivBack?.setOnClickListener {
            config?.let { CustomActivityOnCrash.restartApplication(this, it) }
        }
        val stackTrace = CustomActivityOnCrash.getStackTraceFromIntent(intent)
        if (stackTrace != null) {
            val path = externalMediaDirs[0].absolutePath + "/crash.txt"
            // false opens the file in overwrite mode, so crash.txt holds only the latest crash.
            val crashFile: Writer = FileWriter(File(path), false)
            crashFile.write(stackTrace)
            crashFile.close()
            appViewModel.reportEvent("CRASH", ReportBleData("程序崩溃：" + stackTrace))
        }
    }
}
