package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.norleria.tuantuancar.app.wedget.stickydecoration.PowerfulStickyDecoration

/**
 * 带分组吸顶标题的列表：点在标题上时交给 PowerfulStickyDecoration 处理点击
 */
class StickDecorationRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            for (i in 0 until itemDecorationCount) {
                if ((getItemDecorationAt(i) as? PowerfulStickyDecoration)?.onClick(e.x, e.y) == true) return true
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
