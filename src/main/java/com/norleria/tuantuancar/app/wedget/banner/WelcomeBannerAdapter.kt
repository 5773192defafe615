/*
 * Turns a list of strings into banner pages. Each page inflates the banner_itemwelcome layout, is
 * wrapped in a WelcomeBannerViewHolder, and gets its string through that holder's bind.
 */
package com.norleria.tuantuancar.app.wedget.banner

import android.view.View
import com.norleria.tuantuancar.R
import com.zhpan.bannerview.BaseBannerAdapter

class WelcomeBannerAdapter : BaseBannerAdapter<String,WelcomeBannerViewHolder>() {
    override fun getLayoutId(viewType: Int) = R.layout.banner_itemwelcome

    override fun createViewHolder(itemView: View, viewType: Int): WelcomeBannerViewHolder {
        return WelcomeBannerViewHolder(itemView)
    }

    override fun bindData(
        holder: WelcomeBannerViewHolder?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        // A null holder is skipped, while a null string is still passed on.
        holder?.bind(data, position, pageSize)
    }
}
