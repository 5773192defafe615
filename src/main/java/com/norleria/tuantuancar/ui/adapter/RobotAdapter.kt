/*
 * Lists devices in item_device rows. iv_rb is selected for the default device (is_default 1), and
 * the connection icon is selected when the row's sn equals currentSn. With payload 1, the payload
 * convert updates only the default mark.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.tuantuancar.R

class RobotAdapter(data: ArrayList<DeviceResponse>) :
    BaseQuickAdapter<DeviceResponse, BaseViewHolder>(R.layout.item_device, data) {

    //当前连接的sn
    var currentSn: String? = null

    /**
     * currentSn is read only while binding, so rows must be rebound after it changes for the
     * connection icon to follow.
     */
    override fun convert(holder: BaseViewHolder, item: DeviceResponse) {
        holder.setText(R.id.tv_device_sn, "SN:${item.sn}")
        holder.setText(R.id.tv_pin, "${item.id}")
        holder.setText(R.id.tv_ble_addr, item.sn)

        holder.setText(R.id.tv_ble_version, "${item.user_id}")
        holder.getView<ImageView>(R.id.iv_rb).isSelected = item.is_default == 1//默认

        holder.getView<ImageView>(R.id.iv_ble_conn_state).apply {
            isSelected = currentSn == item.sn //已连接
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: DeviceResponse,
        payloads: List<Any>
    ) {
        if (payloads[0] == 1)
            holder.getView<ImageView>(R.id.iv_rb).isSelected = item.is_default == 1//默认
    }
}
