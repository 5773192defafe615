/*
 * Hosts a four-page ViewPager2 of robot tabs with a custom row of four tab TextViews that track
 * the current page. initView fills the page list, passes "come_from" to the embedded car-select
 * fragment, copies any "devices" and "defaultDevices" arguments into the shared detect view model,
 * and wires page changes to the tab row. createObserver links shared events to this screen: a
 * vehicleSeries value switches pages, robotReady true refreshes detection, detectConfirm creates a
 * robot order, and any robotOrder hides the car-part layout. onDestroy clears the detect view
 * model.
 */
package com.norleria.tuantuancar.ui.fragment.query.robot

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import util.DimenUtils
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.detectViewModel
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.ext.setupViewPager
import com.norleria.tuantuancar.databinding.FragmentRobotBinding
import com.norleria.tuantuancar.viewmodel.RobotViewModel

class RobotFragment : BaseFragment<RobotViewModel, FragmentRobotBinding>() {

    /**
     * Page order here is the page index used by onPageSelected and by vehicleSeries values.
     */
    private var fragments: ArrayList<Fragment> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        // Cleared first so a re-run of initView on a new view does not append a second set of four
        // tabs.
        fragments.clear()
        fragments.add(RobotTab1Fragment())
        fragments.add(RobotTab2Fragment())
        fragments.add(RobotTab3Fragment())
        fragments.add(RobotTab4Fragment())

        val fargus = Bundle()
        fargus.putInt("come_from", 1)
        // The safe call skips this when no fragment with that id is in the child manager yet.
        childFragmentManager.findFragmentById(R.id.fragment_car_select)?.arguments = fargus

        // With no arguments, the detect view model keeps whatever devices it already held.
        arguments?.let {
            detectViewModel().devices.setValue(it.getParcelableArrayList("devices"))
            detectViewModel().defaultDevice.setValue(it.getParcelable("defaultDevices"))
        }

        binding.viewPager.setupViewPager(this,
            fragments,
            false
        ).offscreenPageLimit = fragments.size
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

            // The selected tab is marked selected and set to 56dp tall, the other three to 44dp;
            // for example position 2 makes tvTab3 56dp and tvTab1, tvTab2, tvTab4 44dp. Positions
            // outside 0..3 change nothing.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        setTabHeight(binding.tvTab1, 56)
                        setTabHeight(binding.tvTab2, 44)
                        setTabHeight(binding.tvTab3, 44)
                        setTabHeight(binding.tvTab4, 44)
                        binding.tvTab1.isSelected = true
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = false
                        binding.tvTab4.isSelected = false
                    }

                    1 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = true
                        binding.tvTab3.isSelected = false
                        binding.tvTab4.isSelected = false
                        setTabHeight(binding.tvTab1, 44)
                        setTabHeight(binding.tvTab2, 56)
                        setTabHeight(binding.tvTab3, 44)
                        setTabHeight(binding.tvTab4, 44)
                    }

                    2 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = true
                        binding.tvTab4.isSelected = false
                        setTabHeight(binding.tvTab1, 44)
                        setTabHeight(binding.tvTab2, 44)
                        setTabHeight(binding.tvTab3, 56)
                        setTabHeight(binding.tvTab4, 44)
                    }

                    3 -> {
                        binding.tvTab1.isSelected = false
                        binding.tvTab2.isSelected = false
                        binding.tvTab3.isSelected = false
                        binding.tvTab4.isSelected = true
                        setTabHeight(binding.tvTab1, 44)
                        setTabHeight(binding.tvTab2, 44)
                        setTabHeight(binding.tvTab3, 44)
                        setTabHeight(binding.tvTab4, 56)
                    }
                }
            }
        })

        binding.backImage.setOnClickListener {
            nav().navigateUp()
        }

    }

    override fun createObserver() {
        eventViewModel().vehicleSeries.observe(viewLifecycleOwner) {
            // Posted so the page change runs on the view's message queue after pending layout; a
            // null value throws at the !!.
            binding.viewPager.post { binding.viewPager.setCurrentItem(it!!) }
        }
        appViewModel().robotReady.observe(viewLifecycleOwner) {
            // Only true triggers a refresh; false is ignored and null throws.
            if (it!!)
                detectViewModel().refresh()
        }
        // 识别车辆页确认后创建底盘检测订单
        eventViewModel().detectConfirm.observe(viewLifecycleOwner) {
            detectViewModel().createRobotOrder()
        }
        // Any new robot order hides the car-part layout, whatever its value.
        detectViewModel().robotOrder.observe(viewLifecycleOwner) {
            binding.carPartLayout.visibility = View.GONE
        }
    }

    override fun lazyLoadData() {
    }

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Clears shared detection state only when the fragment itself is destroyed, not when just its
     * view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        detectViewModel().clear()
    }

    /**
     * Converts dp to pixels for the current context and reassigns layoutParams so the view picks
     * up the new height.
     */
    private fun setTabHeight(tv: TextView, height: Int) {
        val layoutParams = tv.layoutParams
        layoutParams.height = DimenUtils.dp2px(context, height)
        tv.layoutParams = layoutParams
    }
}
