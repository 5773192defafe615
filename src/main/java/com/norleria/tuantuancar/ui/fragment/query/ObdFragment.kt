/*
 * Connection step of a diagnosis: the user picks a device held in the shared detectViewModel,
 * grants permissions and starts the VCI connection, and the link state comes back as EventBus
 * Message events. detectViewModel also carries the device list, progress messages and
 * diagnosisStep for the rest of the flow.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import app.feature.PermissionList
import app.picker.SinglePickerBuilder
import com.flyjingfish.openimagelib.OpenImage
import com.jallalor.mds.sdk.party.JbtSdk
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.ext.updateLoadingTips
import com.norleria.tuantuancar.data.model.bean.PicScaleUrl
import com.norleria.tuantuancar.databinding.FragmentObdBinding
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel
import com.permissionx.guolindev.PermissionX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastHelper
import util.ImageUtils

/**
 * 诊断第 2 步：选小黑盒、接上 OBD 口后连接蓝牙；连上后由 MainActivity 升级固件、取车型数据并检测，
 * 检测完成后翻到报告页
 */
class ObdFragment : BaseFragment<DiagnosisInputViewModel, FragmentObdBinding>() {

    override fun isLazyLoadEnabled() = false

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickProxy = ClickProxy()
        binding.viewModel = viewModel
        // Registered once per view and paired with the unregister in onDestroyView; EventBus
        // rejects a second register of the same subscriber, so the two must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun createObserver() {
        detectViewModel().device.observe(viewLifecycleOwner) { device ->
            binding.snText.text = "SN:${device?.sn ?: ""}"
            // The default label shows only when is_default is exactly 1; a null device clears the
            // SN to an empty value and hides the label.
            binding.defaultText.visibility = if (device?.is_default == 1) View.VISIBLE else View.GONE
        }
        // 检测各阶段的提示显示在加载框里
        detectViewModel().message.observe(viewLifecycleOwner) {
            // Null or empty messages are skipped, so clearing the message does not blank the
            // loading tips.
            if (!it.isNullOrEmpty()) updateLoadingTips(it)
        }
    }

    /** VciConnector 发来的连接消息：1 已连接，2 已断开 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: Message) {
        when (msg.what) {
            1 -> showConnected(true)
            2 -> showConnected(false)
        }
    }

    /**
     * Both indicators are set from the one flag, so Bluetooth and OBD never show different states.
     */
    private fun showConnected(connected: Boolean) {
        val text = if (connected) "已连接" else "未连接"
        binding.bleConnIcon.isSelected = connected
        binding.bleConnText.text = text
        binding.obdConnIcon.isSelected = connected
        binding.obdConnText.text = text
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    inner class ClickProxy {
        /** OBD 口位置示意图 */
        fun showCarImagePreview() {
            OpenImage.with(activity).setClickImageView(binding.picImage)
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrl(PicScaleUrl(ImageUtils.imageTranslateUri(context, R.drawable.image_obd_link_bg)))
                .show()
        }

        fun showDevicePicker() {
            val devices = detectViewModel().devices.value
            if (devices.isNullOrEmpty()) return
            // The chosen index selects from the list handed to the picker, and setting device
            // makes the observer above refresh the SN and label.
            SinglePickerBuilder(context) { options1, _, _, _ ->
                detectViewModel().device.value = devices[options1]
            }.build<DeviceResponse>().apply {
                setTitleText("选择设备")
                setPicker(devices)
                show()
            }
        }

        fun onConnectClick() {
            val sn = detectViewModel().device.value?.sn
            // A device without an SN counts as none, and no permission prompt appears.
            if (sn.isNullOrEmpty()) {
                ToastHelper.show("请选择设备")
                return
            }
            PermissionX.init(this@ObdFragment)
                .permissions(PermissionList.basePermissions())
                .request { allGranted, _, _ ->
                    if (!allGranted) {
                        ToastHelper.show("已拒绝蓝牙权限")
                        return@request
                    }
                    showLoading("正在连接设备...")
                    // diagnosisStep is reset to 0 before each attempt, so a new connection starts
                    // again from the first step.
                    detectViewModel().diagnosisStep = 0
                    JbtSdk.getInstance().connectVci(requireActivity(), sn, false, null)
                }
        }
    }
}
