/*
 * Shows one banner page's string in its banner_text TextView, which is looked up again on every
 * bind.
 */
package com.norleria.tuantuancar.app.wedget.banner

import android.view.View
import android.widget.TextView
import com.norleria.tuantuancar.R
import com.zhpan.bannerview.BaseViewHolder

class WelcomeBannerViewHolder(view:View):BaseViewHolder<String>(view) {
    fun bind(data: String?, position: Int, pageSize: Int) {
        val mTitle = findView<TextView>(R.id.banner_text)
        mTitle.text=data
    }
}
