/*
 * Runs the robot connection tab. Observers on shared app-level LiveData copy Bluetooth state,
 * Wi-Fi state and the selected robot device into the binding, and the RobotActions listener
 * handles the button clicks. The steps are gated in order: permissions and the Bluetooth search
 * come first, a Bluetooth state report enables the Wi-Fi action, and a connected Wi-Fi enables
 * sending the order. The loading dialog opened during the Bluetooth search is keyed by tag and is
 * closed only by the Wi-Fi observer. Sending the order moves the shared vehicleSeries value to 2.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.dismissLoading
import com.norleria.tuantuancar.app.ext.showLoadingDialog
import com.norleria.tuantuancar.data.model.bean.RobotOrderNumBean
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.permissionx.guolindev.PermissionX
import com.norleria.tuantuancar.databinding.FragmentRobotTab2Binding
import com.norleria.tuantuancar.viewmodel.RobotViewModel
import toast.ToastHelper
import app.feature.PermissionList
import app.picker.SinglePickerBuilder
import app.util2.AppLog

class RobotTab2Fragment: BaseFragment<RobotViewModel, FragmentRobotTab2Binding>() {
    /**
     * Used as the key of the loading dialog and as the child fragment tag for the Wi-Fi dialog, so
     * showLoadingDialog, dismissLoading and the Wi-Fi dialog lookup all match on it.
     */
    private val tag = "RobotTab2Fragment"

    override fun isLazyLoadEnabled(): Boolean = false

    override fun createObserver() {
        appViewModel.bleConnected.observe(viewLifecycleOwner) { state ->
            val isConnected = state == 1
            binding.bleConnIcon.isSelected = isConnected
            binding.bleConnText.isSelected = isConnected
            binding.bleConnText.text = if (isConnected) "已连接" else "未连接"

            // Enabled on every emission, connected or not; showWifiDialog checks BleConnectManager
            // again before it does anything.
            binding.secondActionText.isEnabled = true
        }

        appViewModel.wifiConnectedData.observe(viewLifecycleOwner) { data ->
            val isConnected = data.state == 1
            binding.wifiConnIcon.isSelected = isConnected
            binding.wifiConnText.isSelected = isConnected
            binding.wifiConnText.text = if (isConnected) "已连接" else "未连接"
            binding.wifiNameText.text = data.name
            if (isConnected) {
                // Closes the dialog opened by requestPermissions under the same tag; a
                // not-connected report leaves it open.
                dismissLoading(tag)
            }
            // Unlike the Bluetooth case, the third action is disabled again whenever Wi-Fi is
            // reported as not connected.
            binding.thirdActionText.isEnabled = isConnected
        }

        appViewModel.connectResultCode.observe(viewLifecycleOwner) { event ->
            if (event == "506") {
                binding.wifiConnIcon.isSelected = true
                binding.wifiConnText.isSelected = true
                binding.wifiConnText.text = "已连接"
                binding.wifiNameText.text = baseAppViewModel.wifiName
                binding.thirdActionText.isEnabled = true
            }
        }

        detectViewModel().robotDevice.observe(viewLifecycleOwner) { device ->
            binding.snText.text = "SN:${device?.sn}"
            // The default badge is visible only when is_default equals 1, so a null device hides
            // it.
            binding.defaultText.visibility = if (device?.is_default == 1) View.VISIBLE else View.GONE
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.listener = RobotActions()
        // Both follow-up actions start disabled and are enabled only by the observers above.
        binding.secondActionText.isEnabled = false
        binding.thirdActionText.isEnabled = false
    }

    inner class RobotActions {
        @SuppressLint("MissingPermission")
        fun requestPermissions() {
            PermissionX.init(requireActivity())
                .permissions(PermissionList.basePermissions())
                .explainReasonBeforeRequest()
                .onExplainRequestReason { grantScope, deniedList ->
                    grantScope.showRequestReasonDialog(
                        deniedList, "我们将申请存储权限以存储或读取图片，申请照相机权限以拍照，便于您上传头像，上传汽车铭牌、行驶证，下载名片，点击确定开始申请。", "确定", "取消"
                    )
                } // 所有当前被拒绝权限弹出解释框
                .onForwardToSettings { forwardScope, deniedList ->
                    forwardScope.showForwardToSettingsDialog(deniedList, "您需要进入设置授予应用以下权限", "确定", "取消")
                }.request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        val bluetoothManager =
                            requireActivity().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        // When Bluetooth is off, the system enable prompt is launched from the
                        // activity with request code 1 and no search starts in this call, so the
                        // user has to trigger it again.
                        if (!bluetoothManager.adapter.isEnabled) {
                            this@RobotTab2Fragment.activity?.startActivityForResult(
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                                1
                            )
                        } else {
                            showLoadingDialog("搜索蓝牙，请靠近小车。。。", tag = this@RobotTab2Fragment.tag)
                            // An existing link skips connecting: "104" is sent and bleConnected is
                            // set to 1 directly, so the observers update without a new connection.
                            if (BleConnectManager.isConnected.get()) {
                                BleConnectManager.sendText("104")
                                appViewModel.bleConnected.value = 1
                            } else {
                                BleConnectManager.connect(null)
                            }
                        }
                    } else {
                        ToastHelper.show("已拒绝蓝牙权限")
                    }
                }
        }

        fun showWifiDialog() {
            // 检查蓝牙是否已连接
            if (!BleConnectManager.isConnected.get()) {
                ToastHelper.show("请线连接蓝牙")
                return
            }

            // 获取旧的 Fragment 实例
            val oldFragment = childFragmentManager.findFragmentByTag(this@RobotTab2Fragment.tag)

            // 开始 Fragment 事务
            val ft = childFragmentManager.beginTransaction()

            // 如果旧的 Fragment 存在，移除它
            oldFragment?.let {
                ft.remove(it) // 从 Fragment 管理器中移除旧 Fragment
            }

            // 将当前事务添加到回退栈
            ft.addToBackStack(null)

            // 提交事务
            ft.commit()

            // 显示新的 ConnectWifiFragment 实例
            ConnectWifiFragment.show2(childFragmentManager, this@RobotTab2Fragment.tag)
        }

        fun showDevicePicker() {
            // Returns silently when the device list is null or empty, so the picker never opens
            // with nothing to choose.
            val deviceList = detectViewModel().devices.value ?: return
            if (deviceList.isEmpty()) return

            SinglePickerBuilder(context) { options1, _, _, _ ->
                val selectedDevice = deviceList[options1]
                binding.snText.text = "SN:${selectedDevice.sn}"
                binding.defaultText.visibility = if (selectedDevice.is_default == 1) View.VISIBLE else View.GONE

                // robotDevice is written only when the SN changes, so picking the current device
                // triggers no observer; the binding is updated above either way.
                if (detectViewModel().robotDevice.value?.sn != selectedDevice.sn) {
                    detectViewModel().robotDevice.value = selectedDevice
                }
            }.build<DeviceResponse>().apply {
                setTitleText("选择底盘机器人")
                setPicker(deviceList)
                show()
            }
        }

        fun sendOrderToRobot() {
            // A missing order gives an empty order number rather than stopping the send.
            val orderNumber = detectViewModel().robotOrder.value?.ordernumber ?: ""
            val vehicleData = detectViewModel().robotOrder.value?.vehicle_data
            AppLog.logDebug("robot", orderNumber)
            AppLog.logDebug("robot", vehicleData.toString())
            // The payload is built only when vehicle_data exists, and it copies the seven
            // dimensions along with the order number.
            val requestData = vehicleData?.let {
                RobotOrderNumBean(
                    RobotOrderNumBean.Data(
                        order_number = orderNumber,
                        front_track = it.front_track,
                        height = it.height,
                        length = it.length,
                        min_ground_clearance = it.min_ground_clearance,
                        rear_track = it.rear_track,
                        wheelbase = it.wheelbase,
                        width = it.width
                    )
                )
            }
            val json = GsonUtils.toJson(requestData)
            BleConnectManager.sendText(json)
            // Moves the shared step to 2; RobotTab3Fragment later sets it to 3.
            eventViewModel().vehicleSeries.value = 2
        }
    }
}
