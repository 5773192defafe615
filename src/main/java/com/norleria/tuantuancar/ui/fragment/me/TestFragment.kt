/*
 * A debug panel that shows stored flags, the push token and the channel, and binds DebugActions as
 * the layout's handler. The toggle actions write the negated flag back to KvStorage. toggleHideFuc
 * and toggleBaseUrl relaunch the app so the new value is read at startup. toggleTestMode applies
 * its change in place. The report actions turn a pasted link or a raw number into an order number
 * and navigate with it.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.norleria.jetpackmvvm.base.isTestMode
import com.norleria.jetpackmvvm.base.setTestMode
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentTestBinding
import app.util2.KvStorage
import toast.ToastHelper
import channel.ChannelUtil
import clipboard.ClipboardHelper

/**
 * 测试面板页
 *
 * 开发调试用的测试页面，提供以下测试功能：
 * - openAuthStep1()：直接进入鉴权流程
 * - openDetectionReport()：输入检测报告链接或单号，进入检测报告
 * - openDiagnosisReport()：输入诊断报告链接或单号，进入诊断报告
 * - openRobotTest()：进入机器人测试页
 * - showLoading()：显示 loading 动画
 * - showDefaultToast()/showDebugToast()/showErrorToast()/showSuccessToast()：测试各种 Toast 样式
 * - copyPushToken()：复制推送 Token 到剪贴板
 * - toggleHideFuc()：切换功能隐藏状态（持久化到 KV）并重启 App
 * - toggleTestMode()：切换正式/测试模式（持久化到 KV）
 * - toggleBaseUrl()：切换 BaseUrl（正式/开发环境）并重启 App
 */
class TestFragment : BaseFragment<BaseViewModel, FragmentTestBinding>() {

    /**
     * This is a snapshot taken in initView. toggleHideFuc negates this cached value rather than
     * reading storage again.
     */
    var hideFuc: Boolean = false
        private set
    var baseUrlDev: Boolean = false
        private set
    /**
     * initView reads these keys and the toggles write them, so a change to one name must apply to
     * both sides.
     */
    val hideFucKey = "isHideFuc"
    val testModeKey = "isTestMode"

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = DebugActions()
        // The default is true, so when nothing is stored yet the features count as hidden.
        hideFuc = KvStorage.getUserBoolean(hideFucKey, true)
        binding.tvInfo12.text = if (hideFuc) "已隐藏" else "显示中"
        binding.tvInfo32.text = if (isTestMode()) "测试模式" else "正常模式"
        binding.tvInfo82.text = KvStorage.getAppString("push_token")
        baseUrlDev = KvStorage.getUserBoolean("isBaseUrlDev", false)
        binding.tvInfo92.text = if (baseUrlDev) "http://apidev.autocheck.example/" else "http://api.autocheck.example"
        binding.tvInfo102.text = context?.applicationContext?.let { ChannelUtil.getChannel(it) }
    }

    override fun createObserver() {
    }

    override fun lazyLoadData() {
    }

    inner class DebugActions {
        fun copyPushToken() {
            // The copied text is whatever the label shows, which is the push_token value read in
            // initView.
            context?.let { ClipboardHelper.copy(it, binding.tvInfo82.text.toString()) }
            ToastHelper.showSuccess("复制成功")
        }

        fun openAuthStep1() {
            nav().navigateAction(R.id.authIdenStep1Fragment)
        }

        fun openDetectionReport() {
            val content = binding.etInfo42.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showDefault("请输入内容")
                return
            }
            // 输入为链接时取最后一段作为单号
            val ordernumber = if (content.contains("autocheck")) content.split("/")
                .last() else content
            nav().navigateAction(R.id.detectionReportFragment, Bundle().apply {
                putString("ordernumber", ordernumber)
            })
        }

        fun openDiagnosisReport() {
            val content = binding.etInfo52.text.toString()
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showDefault("请输入内容")
                return
            }
            // 输入为链接时取最后一段作为单号
            val ordernumber = if (content.contains("autocheck")) content.split("/")
                .last() else content
            nav().navigateAction(R.id.diagnosisReportFragment, Bundle().apply {
                putString("ordernumber", ordernumber)
            })
        }

        fun openRobotTest() {
            nav().navigateAction(R.id.robotTestFragment)
        }

        fun showLoading() {
            this@TestFragment.showLoading("显示loading动画中...")
        }

        fun showDefaultToast() {
            ToastHelper.showDefault("我是默认样式的 Toast")
        }

        fun showDebugToast() {
            ToastHelper.showDebug("我是Debug样式的 Toast")
        }

        fun showErrorToast() {
            ToastHelper.showError("我是错误样式的 Toast")
        }

        fun showSuccessToast() {
            ToastHelper.showSuccess("我是成功样式的 Toast")
        }

        fun toggleBaseUrl() {
            KvStorage.putUserBoolean("isBaseUrlDev", !baseUrlDev)
            // The new value takes effect only after the restart, so no label is updated here.
            AppUtils.relaunchApp(true)
        }

        fun toggleHideFuc() {
            KvStorage.putUserBoolean(hideFucKey, !hideFuc)
            AppUtils.relaunchApp(true)
        }

        fun toggleTestMode() {
            // This writes the opposite of the current in-memory mode, then reads the stored value
            // back into setTestMode so memory and storage agree before the label refreshes.
            KvStorage.putUserBoolean(testModeKey, !isTestMode())
            setTestMode(KvStorage.getUserBoolean(testModeKey))
            binding.tvInfo32.text = if (isTestMode()) "测试模式" else "正常模式"
            ToastHelper.showSuccess("切换成功")
        }
    }
}
