/*
 * Draws letter-group titles for a brand list. getItemOffsets leaves titleHeight above each row
 * that starts a group, and onDraw paints a grey bar with the letter in that space, underneath the
 * rows. Groups are found by comparing the letters of neighbouring entries in brands. The list must
 * therefore be in the adapter's order and sorted by letter; a letter that appears in two separate
 * runs gets two titles.
 */
package com.norleria.tuantuancar.app.wedget.wavesidebarrecyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norleria.tuantuancar.data.model.bean.Brand
import util.DimenUtils

/**
 * 品牌列表的分组标题：每组（相同索引字母）第一项上方画一条写着索引字母的标题栏
 */
class CarTitletemDecoration(context: Context?, private val brands: List<Brand>) : RecyclerView.ItemDecoration() {

    /**
     * 28 dp converted to pixels, used both as the gap size and as the bar height.
     */
    private val titleHeight = DimenUtils.dpToPx(context, 28f)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = DimenUtils.dpToPx(context, 14f).toFloat()
    }
    private val backgroundPaint = Paint().apply { color = Color.rgb(0xF2, 0xF2, 0xF2) }

    private fun isGroupStart(position: Int): Boolean =
        position in brands.indices && (position == 0 || brands[position].letters != brands[position - 1].letters)

    /**
     * Null or empty letters are shown as "#".
     */
    private fun title(position: Int): String = brands[position].letters.orEmpty().ifEmpty { "#" }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isGroupStart(parent.getChildAdapterPosition(view))) outRect.top = titleHeight
    }

    /**
     * onDraw runs before the rows are drawn, so the bar is visible only in the gap that
     * getItemOffsets leaves.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (!isGroupStart(position)) continue
            val bottom = child.top.toFloat()
            val top = bottom - titleHeight
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), bottom, backgroundPaint)
            // Centres the text vertically. Ascent is negative, so with a title height of 84 px,
            // ascent -39 and descent 10, the baseline falls 56.5 px below the bar's top.
            val baseline = top + (titleHeight - textPaint.descent() - textPaint.ascent()) / 2
            // The text starts half a title height in from the left padding.
            c.drawText(title(position), parent.paddingLeft + titleHeight / 2f, baseline, textPaint)
        }
    }
}
