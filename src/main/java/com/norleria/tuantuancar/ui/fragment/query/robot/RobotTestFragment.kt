/*
 * Runs a test screen for a Bluetooth LE link: it shows whether the link is up, sends text typed in
 * three fields and appends each received message to a log. Status and log updates come in through
 * the appViewModel observers bleConnected and receivedMessage, while sending, connecting and
 * disconnecting call BleConnectManager.instance directly. The text of each field is kept across
 * visits through KvStorage, and BlePermissionHandler is set on the binding as its clickHandler for
 * the permission, disconnect and clear actions.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.permissionx.guolindev.PermissionX
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.dismissLoading
import com.norleria.tuantuancar.app.ext.showLoadingDialog
import com.norleria.tuantuancar.databinding.FragmentRobotTestBinding
import com.norleria.tuantuancar.viewmodel.RobotViewModel
import toast.ToastHelper
import app.feature.PermissionList
import app.util2.KvStorage

class RobotTestFragment: BaseFragment<RobotViewModel, FragmentRobotTestBinding>() {
    private val tag = "RobotTestFragment"

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    override fun createObserver() {
        // A value of 1 shows the connected text and any other value shows the disconnected text.
        // Every update also closes the loading dialog opened under this tag in requestPermissions,
        // so the spinner ends on the next status update, whether it reports connected or not.
        appViewModel.bleConnected.observe(viewLifecycleOwner) {
            binding.tvStatus.text = if (it == 1) "已连接" else "未连接"
            dismissLoading(tag)
        }
        appViewModel.receivedMessage.observe(viewLifecycleOwner) {
            appendLog(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.clickHandler = BlePermissionHandler()
        // The first label comes from the manager's own flag rather than waiting for bleConnected
        // to emit.
        binding.tvStatus.text = if (BleConnectManager.instance.isConnected.get()) "已连接" else "未连接"

        // The same variable is reused for all four fields, and each call restores that field's
        // saved text and then saves its later edits.
        var mac = binding.etMessage1
        restoreMacAddress(mac)
        mac = binding.etMessage2
        restoreMacAddress(mac)
        mac = binding.etMessage3
        restoreMacAddress(mac)
        mac = binding.etDeviceAddress
        restoreMacAddress(mac)

        // Each send button reads only its own paired field.
        bindSendButton(binding.btnSend1, binding.etMessage1)
        bindSendButton(binding.btnSend2, binding.etMessage2)
        bindSendButton(binding.btnSend3, binding.etMessage3)
    }

    private fun appendLog(msg: String) {
        // Each message goes on its own line, and the log keeps growing until clearLog empties it.
        binding.tvReceive.append("$msg\n")
    }

    private fun restoreMacAddress(et: EditText) {
        // The text of each field is stored under a key built from the view id
        et.setText(KvStorage.instance.getUserString("mac_addr" + et.id))
        // The listener is attached after setText, so restoring the saved value does not fire
        // afterTextChanged and write the same value straight back.
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Saves on every edit, so each keystroke writes the field's whole current text.
                KvStorage.instance.putUserString("mac_addr" + et.id, et.getText().toString())
            }
        })
    }

    private fun bindSendButton(button: Button, editText: EditText) {
        button.setOnClickListener {
                // The text is read when the button is clicked, not when the listener is bound.
                val message = editText.getText().toString()
                val bleManager = BleConnectManager.instance
                // The connection is checked before the text, so with no link the user sees the
                // Bluetooth warning even if the field is empty.
                if (!bleManager.isConnected.get()) {
                    ToastHelper.show("蓝牙未连接")
                    return@setOnClickListener
                }
                if (message.isEmpty()) {
                    ToastHelper.show("请输入消息")
                    return@setOnClickListener
                }
                bleManager.sendText(message)
        }
    }

    inner class BlePermissionHandler {
        fun requestPermissions() {
            // The BLE steps run only if every permission in basePermissions is granted. A partial
            // grant is treated like a denial and only shows a toast.
            PermissionX.init(requireActivity())
                .permissions(PermissionList.basePermissions())
                .explainReasonBeforeRequest()
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(deniedList, "我们将申请存储权限以存储或读取图片，申请照相机权限以拍照，便于您上传头像，上传汽车铭牌、行驶证，下载名片，点击确定开始申请。", "确定", "取消")
                }
                .onForwardToSettings { scope, deniedList ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要进入设置授予应用以下权限", "确定", "取消")
                }
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        showLoadingDialog("搜索蓝牙，请靠近小车。。。", tag = tag)
                        val bleManager = BleConnectManager.instance
                        // When a link already exists, no new connection is made. The fixed text
                        // "104" is sent, and bleConnected is set to 1 directly, which fires the
                        // observer that closes the loading dialog just shown.
                        if (bleManager.isConnected.get()) {
                            bleManager.sendText("104")
                            appViewModel.bleConnected.setValue(1)
                        } else {
                            // Otherwise a connection is started with a null argument, and the
                            // dialog stays up until bleConnected emits.
                            bleManager.connect(null)
                        }
                    } else {
                        ToastHelper.show("已拒绝蓝牙权限")
                    }
                }
        }

        fun disconnect() {
            BleConnectManager.instance.disconnect()
        }

        fun clearLog() {
            binding.tvReceive.text = ""
        }
    }
}
