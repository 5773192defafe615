/*
 * Lays out battery group entries in a four-column grid. On a tap, it shows an arrow popup with the
 * tapped entry's data, but only for entries whose isNomal check is not true. The single PopupArrow
 * is created on the first tap that passes this check. It is placed above or below the item on each
 * tap and dismissed in onDestroy.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.wedget.PopupArrow
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean
import com.norleria.tuantuancar.databinding.FragmentBatteryGroupBinding
import com.norleria.tuantuancar.ui.adapter.BatteryGoodGroupAdapter
import com.norleria.tuantuancar.viewmodel.DiagnosisReportViewModel
import razerdp.basepopup.BasePopupWindow

class BatteryGoodGroupFragment(private var list: ArrayList<BatteryGroupBean> = ArrayList()) : BaseFragment<DiagnosisReportViewModel, FragmentBatteryGroupBinding>() {

    private var popupArrow: PopupArrow? = null
    private lateinit var batteryGroupAdapter: BatteryGoodGroupAdapter

    private fun initRecyclerView() {
        batteryGroupAdapter = BatteryGoodGroupAdapter(list)
        val gridLayoutManager = GridLayoutManager(context, 4)
        binding.rvBatteryGroup.setupRecyclerView(gridLayoutManager, batteryGroupAdapter, false)
        batteryGroupAdapter.setOnItemClickListener { _, view, position ->

            onItemClick(batteryGroupAdapter,view,position)
        }
    }

    /**
     * The bean is read before the popup is touched, so a tap on an entry reported as normal
     * returns early and never creates or shows the popup.
     */
    private fun onItemClick(adapter:BaseQuickAdapter<*,*>, view: View, position: Int) {

        val batteryGroupBean = adapter.getItem(position) as BatteryGroupBean
        if (batteryGroupBean?.isNomal() == true) return

        if (popupArrow == null) {
            popupArrow = PopupArrow(context)
        }
        popupArrow?.isBlurBackgroundEnable = false
        popupArrow?.setBackgroundColor(Color.TRANSPARENT)

        // With a popup height of 200 the threshold is 240. An item whose top is at y 100 gets the
        // popup below it, and one at y 500 gets it above.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val y = location[1]
        // Show the popup below the item when there is not enough room above it
        popupArrow?.setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
            if (y < popupArrow!!.height * 1.2) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )
        // The same PopupArrow instance is refilled with the newly tapped bean before it is shown
        // against the tapped view.
        popupArrow?.setData(batteryGroupBean)
        popupArrow?.showPopupWindow(view)
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        popupArrow?.dismiss()
    }
}
