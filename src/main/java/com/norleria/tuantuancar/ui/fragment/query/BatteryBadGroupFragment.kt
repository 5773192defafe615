/*
 * Shows the battery group entries passed to the constructor in a two-column grid, and opens an
 * arrow popup with an entry's details when it is tapped. initView builds the adapter, and each tap
 * goes through onItemClick. onItemClick creates one PopupArrow on the first tap and reuses it for
 * later taps. onDestroy dismisses the popup so it does not stay on screen after the fragment is
 * gone.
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
import com.norleria.tuantuancar.ui.adapter.BatteryBadGroupAdapter
import com.norleria.tuantuancar.viewmodel.DiagnosisReportViewModel
import razerdp.basepopup.BasePopupWindow

class BatteryBadGroupFragment(private var list: ArrayList<BatteryGroupBean> = ArrayList()) : BaseFragment<DiagnosisReportViewModel, FragmentBatteryGroupBinding>() {

    private var popupArrow: PopupArrow? = null
    private lateinit var batteryGroupAdapter: BatteryBadGroupAdapter

    private fun initRecyclerView() {
        batteryGroupAdapter = BatteryBadGroupAdapter(list)
        val gridLayoutManager = GridLayoutManager(context, 2)
        binding.rvBatteryGroup.setupRecyclerView(gridLayoutManager, batteryGroupAdapter, false)
        // Passes the adapter itself to onItemClick so that the tapped bean can be read back by its
        // position.
        batteryGroupAdapter.setOnItemClickListener { _, view, position ->

            onItemClick(batteryGroupAdapter,view,position)
        }
    }

    /**
     * Every tap shows the popup here, whatever the state of the entry.
     */
    private fun onItemClick(adapter:BaseQuickAdapter<*,*>, view: View, position: Int){
        if (popupArrow == null) {
            popupArrow = PopupArrow(context)
        }
        popupArrow?.isBlurBackgroundEnable = false
        popupArrow?.setBackgroundColor(Color.TRANSPARENT)

        // Only the anchor's on-screen y is used. For example, with a popup height of 300 the
        // threshold is 360, so an item at y 320 gets the popup below it and an item at y 400 gets
        // it above.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val y = location[1]
        // Show the popup below the item when there is not enough room above it
        popupArrow?.setPopupGravity(
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR,
            if (y < popupArrow!!.height * 1.2) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.CENTER_HORIZONTAL
        )

        // The cast relies on the adapter holding BatteryGroupBean items, looked up by the position
        // the click listener reports.
        val batteryGroupBean = adapter.getItem(position) as BatteryGroupBean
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
