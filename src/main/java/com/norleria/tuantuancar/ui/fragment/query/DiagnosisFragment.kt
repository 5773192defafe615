/*
 * Hosts a three-page diagnosis flow in a ViewPager2: IdenCarFragment, ObdFragment, and a report
 * page whose kind depends on the member type. initView builds the pages, copies the device list
 * and default device from the arguments into the shared detect view model, and keeps the three tab
 * labels in step with the selected page. The view model's count LiveData picks the page to show.
 * onDestroy resets that shared state and disconnects the device unless auto-match is in effect.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import util.DimenUtils
import com.jallalor.mds.sdk.party.JbtSdk
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupViewPager
import com.norleria.tuantuancar.databinding.FragmentDiagnosisBinding
import com.norleria.tuantuancar.viewmodel.DiagnosisInputViewModel
import com.norleria.tuantuancar.viewmodel.MainViewModel
import app.util2.AppLog

class DiagnosisFragment : BaseFragment<DiagnosisInputViewModel, FragmentDiagnosisBinding>() {

    lateinit var mainViewModel: MainViewModel

    override fun isLazyLoadEnabled(): Boolean = false

    override fun createObserver() {
        // The page change is posted to the pager's queue so it runs after pending layout, and each
        // count value is used directly as a page position.
        detectViewModel().count.observe(viewLifecycleOwner, DiagnosisFragmentObserver {
            binding.viewPager.post { binding.viewPager.currentItem = it!! }
        })
    }

    private val fragments = ArrayList<Fragment>()
    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first keeps the list at three pages if initView runs again for a new view.
        fragments.clear()
        fragments.add(IdenCarFragment())
        fragments.add(ObdFragment())
        val member = baseAppViewModel.memberInfo.value
        // Any of the three member kinds gets GetReportVipFragment, while a null member or any
        // other kind gets GetReportFragment.
        if (member?.isDaylyNomalMember() == true || member?.isCountNomalMember() == true || member?.isAllLiftMember() == true) {
            fragments.add(GetReportVipFragment())
        } else {
            fragments.add(GetReportFragment())
        }
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        // Without arguments, the view model's devices keep their current values.
        arguments?.let {
            val devices = it.getParcelableArrayList<DeviceResponse>("devices")
            val defaultDevice = it.getParcelable<DeviceResponse>("defaultDevices")
            detectViewModel().devices.value = devices
            detectViewModel().device.value = defaultDevice
        }
        // The offscreen limit equals the page count, so every page stays alive and keeps its state
        // while swiping.
        binding.viewPager.setupViewPager(this, fragments, false)
            .setOffscreenPageLimit(fragments.size)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected tab is set to 56dp and marked selected, and the other two are set
                // to 44dp; positions outside 0 to 2 change nothing.
                when (position) {
                    0 -> {
                        setTabTextHeight(binding.tvTab1, 56)
                        setTabTextHeight(binding.tvTab2, 44)
                        setTabTextHeight(binding.tvTab3, 44)
                        binding.tvTab1.isSelected = true
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = false
                    }
                    1 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = true
                        binding.tvTab3.isSelected = false
                        setTabTextHeight(binding.tvTab1, 44)
                        setTabTextHeight(binding.tvTab2, 56)
                        setTabTextHeight(binding.tvTab3, 44)
                    }
                    2 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = true
                        setTabTextHeight(binding.tvTab1, 44)
                        setTabTextHeight(binding.tvTab2, 44)
                        setTabTextHeight(binding.tvTab3, 56)
                    }
                }
            }
        })
        binding.backImage.setOnClickListener {
            nav().navigateUp()
        }
    }

    override fun lazyLoadData() {
    }

    /**
     * 设置 TabTextView 的高度
     */
    private fun setTabTextHeight(tv: TextView, height: Int) {
        // The dp value is converted to pixels for the current density, and layoutParams is
        // reassigned so the view applies the new height.
        val params = tv.layoutParams
        params.height = DimenUtils.dpToPx(context, height)
        tv.layoutParams = params
    }

    /**
     * Fragment 销毁时调用
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cleanup is skipped only when autoMatchIfSelect is 1 and isAutoMatch is true together;
        // otherwise the shared detect view model is reset and the device connection is dropped.
        if (detectViewModel().autoMatchIfSelect != 1 || !detectViewModel().isAutoMatch) {
            //清理资源
            detectViewModel().reset()
            detectViewModel().currentSparkState = 0
            detectViewModel().currentConnectDevice.value = null
            // Setting count back to 0 means the count observer moves the pager to the first page
            // on its next use.
            detectViewModel().count.value = 0
            AppLog.instance.logDebug("zzx_ble", "蓝牙断开2")
            JbtSdk.getInstance().disconnectVci() //断开连接
        }
    }

}
