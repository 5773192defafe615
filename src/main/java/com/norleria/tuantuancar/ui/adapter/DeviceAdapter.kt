/*
 * Binds devices into rows whose radio image is selected when is_default is 1 and whose connection
 * image is selected when the device's sn equals selectedSn. A partial refresh with payload 1
 * rebinds only the radio image. setSelectedSn only stores the value, so it shows once rows are
 * rebound, for example through updateDeviceCount.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.tuantuancar.R

/**
 * 设备列表适配器
 */
class DeviceAdapter(data:ArrayList<DeviceResponse>): BaseQuickAdapter<DeviceResponse, BaseViewHolder>(R.layout.item_device,data) {

     /**
      * Null matches no row, so no connection image is selected.
      */
     private var selectedSn :String? = null
    override fun convert(holder: BaseViewHolder, item: DeviceResponse) {
        holder.setText(R.id.tv_device_sn,"SN:${item.sn}") 
        // tv_pin shows the numeric id, tv_ble_addr repeats the sn and tv_ble_version shows
        // user_id.
        holder.setText(R.id.tv_pin,item.id.toString()) 
        holder.setText(R.id.tv_ble_addr,item.sn) 
        holder.setText(R.id.tv_ble_version,item.user_id.toString()) 
        var rb = holder.getView(R.id.iv_rb) as ImageView
        if(item.is_default == 1) {
            rb.isSelected = true
        } else {
            rb.isSelected = false
        }

        var connImg = holder.getView(R.id.iv_ble_conn_state) as ImageView
        connImg.isSelected = selectedSn == item.sn
    }
    override fun convert(holder: BaseViewHolder, item: DeviceResponse, payloads: List<Any>) {
        // Any payload other than 1 leaves the row untouched, and this override never runs the full
        // convert.
        if (payloads[0] == 1) {
            val rb = holder.getView<ImageView>(R.id.iv_rb) as ImageView
            if (item.is_default == 1) {
                rb.isSelected = true
            } else {
                rb.isSelected = false
            }
        }
    }

    /** 设备数变化后整表重画，默认标记与连接状态跟着更新 */
    fun updateDeviceCount(count: Int) {
        notifyDataSetChanged()
    }

     fun setSelectedSn(sn :String? ) {
         selectedSn = sn
    }
}
