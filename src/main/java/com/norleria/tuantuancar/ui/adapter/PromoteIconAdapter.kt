/*
 * Shows promoted users as a row of avatars. An avatar value of exactly "empty" loads a grey shape,
 * and any other value is loaded as a circle-cropped image with the default head icon as
 * placeholder.
 */
package com.norleria.tuantuancar.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.PromotionUserInfo

/**
 *显示推广用户的头像列表
 */
class PromoteIconAdapter(data:ArrayList<PromotionUserInfo>):BaseQuickAdapter<PromotionUserInfo, BaseViewHolder>(R.layout.item_promote_icon,data)  {

    override fun convert(holder: BaseViewHolder, item: PromotionUserInfo) {
        val icon = holder.getView<ImageView>(R.id.iv_active_icon)
        val avatar = item.avatar
        // Only the exact string "empty" takes the grey branch; any other value, blank ones
        // included, goes to Glide as the image source.
        if(avatar == "empty") {
            //没用图片用灰色图片值
          Glide.with(context).load(R.drawable.gray_color_shape_nostroke_8).into(icon)
        } else {
            Glide.with(context).load(avatar).circleCrop().placeholder(R.drawable.icon_me_head).into(icon)
        }
    }
}
