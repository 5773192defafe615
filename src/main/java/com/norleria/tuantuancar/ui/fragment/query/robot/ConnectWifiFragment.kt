/*
 * Presents a bottom dialog for choosing or typing a Wi-Fi network and password, then sends them
 * over BleConnectManager as JSON. initView builds the list from the last cached
 * appViewModel.wifiListResult, shows a loading indicator and sends "105". createObserver then
 * dismisses that loading when a new list or a result code arrives. The manual-entry frames
 * flAddWifi and flAddPwd act as a mode switch: while they are visible, credentials come from the
 * two EditTexts, and otherwise from the adapter's selected item and password text. Each text edit
 * fires passwordChanged, which re-checks whether tvStatus is enabled.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseBottomDialogFragment
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showMessage
import com.norleria.tuantuancar.data.model.bean.WifiConnBean
import com.norleria.tuantuancar.databinding.FragmentConnctWifiBinding
import com.norleria.tuantuancar.ui.adapter.WifiAdapter
import com.norleria.tuantuancar.viewmodel.RobotViewModel

class ConnectWifiFragment : BaseBottomDialogFragment<RobotViewModel, FragmentConnctWifiBinding>() {
    companion object {
        /**
         * Creates a fresh instance on each call and shows it under the given tag; no arguments are
         * passed, so all state comes from the shared view models.
         */
        fun show2(fragmentManager: FragmentManager, tag: String) {
            ConnectWifiFragment().show(fragmentManager, tag)
        }
    }

    /**
     * Must be assigned before createObserver's observers or ClickHandler touch it, otherwise the
     * lateinit access throws.
     */
    private lateinit var wifiAdapter: WifiAdapter
    override fun initView(savedInstanceState: Bundle?) {
        binding.connectWifiCallback = ClickHandler()
        binding.detectViewModel = detectViewModel()
        // Marks the EditText's parent as selected while the field has focus, so each field must
        // sit directly inside a FrameLayout or the cast throws.
        fun onFocusChanged(v: View, hasFocus: Boolean) {
            val parent = v.parent
            (parent as FrameLayout).isSelected = hasFocus
        }

        // Both fields get the same watcher type, so an edit to either the SSID or the password
        // triggers the same enable check in createObserver.
        fun setupInputField(et: EditText) {
            et.onFocusChangeListener = View.OnFocusChangeListener(::onFocusChanged)
            et.addTextChangedListener(InputChangeWatcher())
        }
        setupInputField(binding.etAddWifi)
        setupInputField(binding.etAddPwd)
        showLoading("搜索中")
        // Seeds the adapter with the last cached list, or an empty list if none has arrived yet.
        val wifiNameList = (appViewModel.wifiListResult.value ?: arrayListOf<String>()) as ArrayList<String>
        val newWifiAdapter = WifiAdapter(wifiNameList)
        // Picking a network switches back to list mode by hiding the manual frames, so connectWifi
        // and the enable check read the adapter's selection instead of the EditTexts.
        newWifiAdapter.setOnItemClickListener { adapter, view, position ->
            newWifiAdapter.toggleSelection(newWifiAdapter.getItem(position))
            binding.ivArrow.setImageResource(R.drawable.icon_arrow_up_green)
            binding.flAddWifi.visibility = View.GONE
            binding.flAddPwd.visibility = View.GONE
        }
        binding.rvWifi.setupRecyclerView(LinearLayoutManager(context),
            newWifiAdapter
        )
        wifiAdapter = newWifiAdapter
        // The loading shown above stays up until wifiListResult or connectResultCode emits.
        BleConnectManager.sendText("105")
    }

    override fun createObserver() {
        appViewModel.wifiListResult.observe(viewLifecycleOwner, Observer { list ->
            dismissLoading()
            wifiAdapter.setList(list)
        })
        appViewModel.connectResultCode.observe(viewLifecycleOwner, Observer { code ->
            dismissLoading()
            // Every code dismisses loading first; the six 8506x codes each show their message and
            // keep the dialog open, "506" closes it, and any other code is ignored.
            when (code) {
                "85061" -> {
                    showMessage("连接错误，请重试")
                }

                "85062" -> {
                    showMessage("wifi名称不合法")
                }

                "85063" -> {
                    showMessage("密码不能少于8位")
                }

                "85064" -> {
                    showMessage("密码错误，请重试")
                }

                "85065" -> {
                    showMessage("连接超时，请重试")
                }

                "85066" -> {
                    showMessage("未知错误，请重试")
                }

                "506" -> {
                    dismiss()
                }
            }
        })
        // The emitted value is unused; each emission re-reads the current mode and fields.
        // Example: SSID "home" with a 7-character password leaves tvStatus disabled, and an 8th
        // character enables it.
        appViewModel.passwordChanged().observe(viewLifecycleOwner, Observer { changed ->
            var pwd = ""
            var ssid = ""
            if (binding.flAddWifi.isVisible) {
                ssid = binding.etAddWifi.text.toString()
                pwd = binding.etAddPwd.text.toString()
            } else {
                pwd = wifiAdapter.getPasswordText() ?: ""
                ssid = wifiAdapter.getSelectedItem()
            }
            if (pwd.length >= 8 && ssid.isNotEmpty()) {
                binding.tvStatus.isEnabled = true
            } else {
                binding.tvStatus.isEnabled = false
            }
        })
    }

    /**
     * Bound to the layout as connectWifiCallback, so its public methods are invoked from the view
     * bindings.
     */
    inner class ClickHandler {
        /**
         * Chooses the mode by whether flAddWifi is gone; entering manual mode focuses the SSID
         * field and clears the list selection.
         */
        fun toggleWifiList() {
            if (binding.flAddWifi.isGone) {
                binding.ivArrow.setImageResource(R.drawable.icon_arrow_down_green)
                binding.flAddPwd.visibility = View.VISIBLE
                binding.flAddWifi.visibility = View.VISIBLE
                binding.etAddWifi.isSelected = true
                binding.etAddWifi.requestFocus()
                // 延迟一点再弹出键盘
                binding.etAddWifi.postDelayed(
                    {
                        showSoftKeyboard()
                    },
                    100
                )
                // Clearing leaves no network highlighted while the typed SSID is the one
                // connectWifi will use.
                wifiAdapter.clearSelection()
            } else {
                binding.ivArrow.setImageResource(R.drawable.icon_arrow_up_green)
                binding.flAddWifi.visibility = View.GONE
                binding.flAddPwd.visibility = View.GONE
            }
        }

        /**
         * Sends the same "105" as initView and shows loading until the next wifiListResult or
         * result code arrives.
         */
        fun startScan() {
            BleConnectManager.sendText("105")
            showLoading("扫描中。。。")
        }

        /**
         * Rejects only empty values here; the 8-character minimum is enforced only by the tvStatus
         * enable check.
         */
        fun connectWifi() {
            var pwd = ""
            var ssid = ""
            if (binding.flAddWifi.isVisible) {
                ssid = binding.etAddWifi.text.toString()
                pwd = binding.etAddPwd.text.toString()
            } else {
                pwd = wifiAdapter.getPasswordText() ?: ""
                ssid = wifiAdapter.getSelectedItem()
            }
            if (pwd.isEmpty() || ssid.isEmpty()) {
                showMessage("请检查所选wifi名和密码")
                return
            }
            var connectBean = WifiConnBean(WifiConnBean.Data(ssid, pwd))
            BleConnectManager.sendText(GsonUtils.toJson(connectBean))
            // wifiName is recorded as soon as the request is sent, before any connectResultCode
            // confirms or rejects it.
            baseAppViewModel.wifiName = ssid
        }

        private fun showSoftKeyboard() {
            binding.etAddWifi.requestFocus()
            val imm = binding.etAddWifi.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.showSoftInput(binding.etAddWifi, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
