/*
 * Binds a role entry. The subtitle is hidden when sub_title is null or empty, and each description
 * string becomes a new TextView appended to ll_role_item. Generated lines carry the tag
 * R.id.ll_role_item, so a rebind removes only those lines and keeps the layout's own children.
 */
package com.norleria.tuantuancar.ui.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.data.model.bean.ShareRoleConfigBean

class RoleAdapter(data: ArrayList<ShareRoleConfigBean.RoleContent>) :
    BaseQuickAdapter<ShareRoleConfigBean.RoleContent, BaseViewHolder>(R.layout.item_role, data) {

    override fun convert(holder: BaseViewHolder, item: ShareRoleConfigBean.RoleContent) {
        if (TextUtils.isEmpty(item.sub_title)) {
            holder.setGone(R.id.tv_role_subtitle, true)
        } else {
            holder.setGone(R.id.tv_role_subtitle, false)
            holder.setText(R.id.tv_role_subtitle, item.sub_title)
        }
        // Lines added by an earlier bind are removed first, so a recycled holder shows only this
        // item's lines.
        val roleContainer = holder.getView<LinearLayout>(R.id.ll_role_item)
        // Walks from the last child down, so removeViewAt does not shift the indexes still to be
        // visited.
        for (i in roleContainer.childCount - 1 downTo 0) {
            if (roleContainer.getChildAt(i).tag == R.id.ll_role_item) roleContainer.removeViewAt(i)
        }
        item.description.forEach { desc ->
            val insertView: View
            // Each line gets a fresh id, 14sp gray text, 1.2x line spacing and a 6dp bottom
            // margin; on a 3.0 density screen, 6dp becomes 18px.
            TextView(context).apply {
                id = View.generateViewId()
                tag = R.id.ll_role_item
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                text = desc
                setTextColor(ContextCompat.getColor(context, R.color.gray555Color))
                textSize = 14f
                setLineSpacing(0f, 1.2f)
                insertView = this
                val realPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    resources.displayMetrics
                ).toInt()
                // The params set above are MarginLayoutParams, so this check passes and the margin
                // is in place before addView.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    (layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = realPx
                }
                holder.getView<LinearLayout>(R.id.ll_role_item).addView(insertView)
            }
        }
    }
}
