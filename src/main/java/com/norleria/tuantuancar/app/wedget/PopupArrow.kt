/*
 * Popup bubble whose layout is set on creation, so setData can fill its title, detection and
 * description texts from a BatteryGroupBean at any later time.
 */
package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.widget.TextView
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.BatteryGroupBean
import razerdp.basepopup.BasePopupWindow

/**
 * 电芯分组的说明气泡：组名、检测结果和说明
 */
class PopupArrow(context: Context?) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.popup_arrow)
    }

    fun setData(bean: BatteryGroupBean) {
        findViewById<TextView>(R.id.tv_desc_title).text = bean.title
        findViewById<TextView>(R.id.tv_desc1).text = bean.detection
        findViewById<TextView>(R.id.tv_desc2).text = bean.desc
    }
}
