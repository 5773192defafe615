/*
 * Drives the step-by-step battery cell animation on a DiagnosisReportFragment. On each countdown
 * tick it works out which cell index the elapsed time has reached, reveals that
 * BatteryAnimateState in the fragment's batteryAdapter, scrolls the list to it, and updates the
 * counters and the progress bar. The Ref holders carry mutable state across ticks: elapsed time,
 * the current and last shown index, the state list and the running count of type 0 cells. When the
 * countdown ends, onFinish adds any cells not yet shown and replaces the counters with the
 * report's battery voltage figures.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import com.norleria.tuantuancar.data.model.bean.BatteryAnimateState
import app.feature.SpanTextUtils
import kotlin.jvm.internal.Ref

class BatteryAnimationTimer(
    val millisInFuture: Long,
    countDownInterval: Long,
    private val durationRef: Ref.LongRef,
    private val currentIndexRef: Ref.IntRef,
    private val stepInMillis: Long,
    private val lastIndexRef: Ref.IntRef,
    private val animateStatesRef: Ref.ObjectRef<MutableList<BatteryAnimateState>>,
    private val fragment: DiagnosisReportFragment,
    private val goodCountRef: Ref.IntRef
) : CountDownTimer(millisInFuture, countDownInterval) {

    /** 从 0 格开始逐格显示 animateStates，统计正常格数 */
    constructor(
        millisInFuture: Long,
        countDownInterval: Long,
        stepInMillis: Long,
        animateStates: List<BatteryAnimateState>,
        fragment: DiagnosisReportFragment
    ) : this(
        millisInFuture, countDownInterval, Ref.LongRef(), Ref.IntRef().apply { element = -1 }, stepInMillis,
        Ref.IntRef().apply { element = -1 }, Ref.ObjectRef<MutableList<BatteryAnimateState>>().apply { element = animateStates.toMutableList() },
        fragment, Ref.IntRef()
    )

    override fun onTick(millisUntilFinished: Long) {
        durationRef.element = millisInFuture - millisUntilFinished //计算总共用的时间
        // The index is elapsed whole steps minus one: with stepInMillis 500 and 1200 ms elapsed,
        // 1200/500 = 2 gives index 1, and before the first full step it is -1.
        currentIndexRef.element = (durationRef.element / stepInMillis).toInt() - 1 //计算当前电池下标
        // Because lastIndex starts at -1, the -1 of the first step is skipped and each index is
        // handled only once; indexes past the list end are ignored.
        if (currentIndexRef.element != lastIndexRef.element && currentIndexRef.element <= animateStatesRef.element.size - 1) {
            val currentState = animateStatesRef.element[currentIndexRef.element]
            currentState.isShow = true
            fragment.batteryAdapter.addData(currentState)
            fragment.binding.rvBattery.smoothScrollToPosition(currentIndexRef.element)
            if (currentState.type == 0) {
                ++goodCountRef.element
            }
            // States of type -1 are revealed but leave the on-screen counters unchanged.
            if (currentState.type != -1) {
                fragment.apply {
                    //总电压节数
                    binding.countText.text = "${currentIndexRef.element}"
                    //正常节数
                    binding.goodCountText.text = "${goodCountRef.element}"
                }
            }
            lastIndexRef.element = currentIndexRef.element
        }
        // Progress follows elapsed time alone, e.g. 3000 of 10000 ms gives 30f.
        fragment.apply {
            binding.diagnosisRectProgress.progress =
                (millisInFuture - millisUntilFinished) * 100f / millisInFuture
        }
    }

    override fun onFinish() {
        Log.d("CountDown", "倒计时结束!")
        fragment.apply {
            binding.diagnosisRectProgress.progress = 100f
            val animateStates = animateStatesRef.element
            // Any state not already in the adapter, such as one a long tick jumped over, is
            // revealed here so the list ends complete.
            animateStates.forEach {
                if (!batteryAdapter.data.contains(it)) {
                    it.isShow = true
                    batteryAdapter.addData(it)
                }
            }
            //更新显示电芯性能
            fragment.viewModel.report.value?.battery_voltage?.let { batteryVoltage ->
                val normalBatteryVoltage = batteryVoltage.normal_battery_voltage
                val totalBatteryVoltage = batteryVoltage.total_battery_voltage
                // The rate shows "-" when it is exactly 0.0 or the first cell is type -1,
                // otherwise it shows two decimals with a percent sign, e.g. 87.5 becomes "87.50%".
                val normalVoltageRate = if (batteryVoltage.normal_voltage_rate == 0.0
                    || animateStatesRef.element[0].type == -1) {
                    "-"
                } else {
                    String.format("%.2f%%", batteryVoltage.normal_voltage_rate)
                }
                //显示文字数据
                binding.goodCountText.text =
                    if (normalBatteryVoltage == 0) "-" else "$normalBatteryVoltage"
                binding.countText.text =
                    if (totalBatteryVoltage == 0) "-" else "$totalBatteryVoltage"
                SpanTextUtils.setSplitText(binding.diagnosisText44, normalVoltageRate, "%", bigSize = 20)
                binding.diagnosisText33.text = "电芯性能分(0~100)："
                binding.diagnosisText33.textSize = 16f
                binding.diagnosisLayoutA.visibility = View.VISIBLE
                // toInt truncates the score, so 88.9 shows as 88.
                binding.diagnosisText32.text = "${batteryVoltage.detection_score.toInt()}"
                binding.diagnosisLayoutA.setBackgroundResource(fragment.viewModel.getBatteryVoltageDrawable())
            }

        }
    }

}
