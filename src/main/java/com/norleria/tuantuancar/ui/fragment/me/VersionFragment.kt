/*
 * Shows the installed version name and reacts to the latest-version info in
 * baseAppViewModel.appInfo. The update button only flips appReady on the app-level appViewModel.
 * Any appInfo that later reaches the observer decides whether the toast appears.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.databinding.FragmentVersionBinding
import com.norleria.tuantuancar.viewmodel.QueryViewModel
import toast.ToastHelper

/**
 * 版本信息页
 *
 * 展示当前版本号；观察最新版本信息，若已是最新版本，提示"当前已是最新版本"。
 * - handler.confirmUpdate()：将 appViewModel.appReady 置为 true（重新获取最新版本）
 */
class VersionFragment : BaseFragment<QueryViewModel, FragmentVersionBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = VersionActions()
        binding.versionText.text = "版本号：V${AppUtils.getAppVersionName()}"
    }

    override fun createObserver() {
        // If the remote version_code is 12 and the installed code is 12, the toast shows; 13 shows
        // nothing here. LiveData redelivers its current value when the view is recreated, so a
        // held value shows the toast again on each entry.
        baseAppViewModel.appInfo.observe(viewLifecycleOwner) { resp ->
            if (resp.version_code <= AppUtils.getAppVersionCode()) {
                ToastHelper.showDefault("当前已是最新版本")
            }
        }
    }

    override fun lazyLoadData() {
    }

    inner class VersionActions {
        /** 触发应用层的更新信号 */
        fun confirmUpdate() {
            // This only sets the shared signal; whatever observes appReady on appViewModel
            // does the update.
            appViewModel.appReady.value = true
        }
    }
}
