/*
 * Runs the detection step. The start action sends "102" over Bluetooth, locks the start button and
 * drives a 120-second CountDownTimer that fills the progress bar, while the stop action sends
 * "103". A setup-success event from the app view model shows a completion dialog whose confirm
 * button navigates up. The timer is kept in a field so onDestroy can cancel it.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.os.Bundle
import android.os.CountDownTimer
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showIconMessage
import com.norleria.tuantuancar.databinding.FragmentRobotTab4Binding
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel

class RobotTab4Fragment: BaseFragment<DiagnosisInputViewModel, FragmentRobotTab4Binding>() {
    override fun isLazyLoadEnabled(): Boolean = false

    // 120秒
    val totalSeconds = 2 * 60L

    // 总时长为120秒，进度条100%，则每个进度对应1.2秒（120*1000/100 = 1200ms）
    val tickInterval = (totalSeconds * 1000) / 100

    var countDownTimer: CountDownTimer? = null

    override fun createObserver() {
        // Every emission shows the dialog, whatever the timer's progress.
        appViewModel.setupSuccessLiveData.observe(viewLifecycleOwner) {
            showIconMessage(
                icon = R.drawable.icon_dialog_hardware_tip,
                title = "检测完成",
                message = "本次检测已经全部上传，系统正在为您分析数据，后续在报告页面查看结果",
                positiveButtonText = "确认",
                positiveAction = {
                    nav().navigateUp()
                }
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 当Fragment销毁时，取消计时器
        countDownTimer?.cancel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = CountdownActions()
        binding.model = detectViewModel()
    }

    fun updateProgress(progress: Int) {
        // Progress runs from 0 to 100, and the text shows the bare number.
        binding.robotProgress.progress = progress
        binding.progressText.text = progress.toString()
    }

    inner class CountdownActions {
        fun sendStopCommand() {
            BleConnectManager.sendText("103")
        }

        fun startDetection() {
            // 发送开始检测的命令
            BleConnectManager.sendText("102")

            // 第一个按钮禁用
            binding.firstActionText.isEnabled = false

            // 开始新的倒计时
            countDownTimer = object : CountDownTimer(totalSeconds * 1000, tickInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Elapsed share of the total: with 90000 ms left, (120000 - 90000) * 100 /
                    // 120000 = 25.
                    val progress = ((totalSeconds * 1000 - millisUntilFinished) * 100 / (totalSeconds * 1000)).toInt()
                    updateProgress(progress)
                }

                override fun onFinish() {
                    // Forces 100, because the last tick can land short of the end.
                    updateProgress(100)
                }
            }.start()
        }

    }
}
