/*
 * Adds group headers to a RecyclerView from a ViewProvider. getItemOffsets opens a gap of
 * groupHeight above each group's first row, and onDrawOver draws the provider's header View into
 * that gap after the rows, so headers lie on top of them. Rows are grouped only by comparing
 * getText of neighbouring positions. Each header is keyed by its group's first position, and the
 * same key is used for the View cache and for the rectangles the touch listener tests. Clicks are
 * recognised only after onDrawOver has run, because it attaches the touch listener and refills
 * headerRects on every frame.
 */
package com.norleria.tuantuancar.app.wedget.stickydecoration

import android.graphics.Canvas
import android.graphics.Rect
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.callback.ViewProvider
import kotlin.math.max
import kotlin.math.min

/**
 * 列表分组吸顶：每组第一行上方画出该组的标题 View（由 ViewProvider 给出组名和 View），
 * sticky 时当前组的标题停在顶部，被下一组的标题顶上去；点击标题回调 (组内第一行的位置, 0)
 */
class PowerfulStickyDecoration private constructor(private val builder: Builder) : RecyclerView.ItemDecoration() {

    /**
     * Holds header Views keyed by group-first position and is filled only when cacheEnable is set.
     * Entries stay until clearCache, so a group whose header should change keeps showing its old
     * View.
     */
    private val cache = SparseArray<View>()

    /** 本次绘制的标题区域，键为该组第一行的位置 */
    private val headerRects = LinkedHashMap<Int, Rect>()

    /** 点在标题上的触摸交给 onClick */
    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        // Only ACTION_DOWN is tested. Returning true makes RecyclerView send the rest of that
        // gesture to this listener, whose handlers do nothing, so rows under a header never
        // receive the tap.
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent) =
            e.action == MotionEvent.ACTION_DOWN && onClick(e.x, e.y)
    }
    /**
     * The list the listener is attached to. onDrawOver compares against it so the listener is
     * added once per list, and when the decoration draws on another list it is moved there.
     */
    private var touchParent: RecyclerView? = null

    /** 组的 View 会被缓存，数据变化后清掉重新取 */
    fun clearCache() {
        cache.clear()
    }

    /**
     * Null means the row belongs to no group, so it gets no gap and no header.
     */
    private fun groupName(position: Int): String? = builder.provider.getText(position)

    /**
     * A row starts a group when it is row 0 or its name differs from the previous row's name; for
     * names A, A, B, positions 0 and 2 start groups.
     */
    private fun isFirstInGroup(position: Int) =
        position == 0 || groupName(position) != groupName(position - 1)

    /**
     * Walks back while the previous row has the same name; for names A, B, B, B and position 3 it
     * stops at 1. The cost grows with the group's size, and the walk runs once for each drawn
     * header.
     */
    private fun groupFirst(position: Int): Int {
        var first = position
        while (first > 0 && groupName(first - 1) == groupName(position)) first--
        return first
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // The NO_POSITION check skips views being removed, whose adapter position is already gone.
        if (position != RecyclerView.NO_POSITION && groupName(position) != null && isFirstInGroup(position)) {
            outRect.top = builder.groupHeight
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // An identity check, so the listener is added only once. If the decoration draws on a
        // different list, the listener is first removed from the old one.
        if (touchParent !== parent) {
            touchParent?.removeOnItemTouchListener(touchListener)
            parent.addOnItemTouchListener(touchListener)
            touchParent = parent
        }
        // Rectangles are rebuilt on every frame, so clicks hit headers only where they were last
        // drawn.
        headerRects.clear()
        val itemCount = state.itemCount
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || groupName(position) == null) continue
            // With sticky on, the first visible child always draws its group's header, even when
            // that child is in the middle of a group.
            val stickyHere = builder.sticky && i == 0
            if (!stickyHere && !isFirstInGroup(position)) continue
            // Keeps a sticky header from moving above the top: with groupHeight 120 and child.top
            // -300, the bottom stays at 120.
            var bottom = if (stickyHere) max(builder.groupHeight, child.top) else child.top
            // When the next row starts another group, this child's bottom pushes the header up.
            // With groupHeight 120, child.top -50 and child.bottom 80, the bottom is 80 and the
            // header runs from -40 to 80. Position + 1 is read only when it is below
            // state.itemCount.
            if (stickyHere && position + 1 < itemCount && groupName(position + 1) != groupName(position)) {
                bottom = min(bottom, child.bottom)
            }
            // The header View and its key come from the group's first row rather than the visible
            // row, so a sticky header shows its own group's View.
            val first = groupFirst(position)
            // Spans the list width inside the horizontal padding. The top, bottom - groupHeight,
            // can be negative, which leaves part of the header off-screen.
            val rect = Rect(parent.paddingLeft, bottom - builder.groupHeight, parent.width - parent.paddingRight, bottom)
            drawHeader(c, first, rect)
            // Keyed by group, so a sticky header and an in-place header of the same group share
            // one entry. The rectangle is recorded even when drawHeader drew nothing.
            headerRects[first] = rect
        }
    }

    private fun drawHeader(c: Canvas, position: Int, rect: Rect) {
        // With caching off, getView is called for every header on every frame. A null View skips
        // drawing.
        val view = (if (builder.cacheEnable) cache[position] else null) ?: builder.provider.getView(position)?.also {
            // A fetched View is measured and laid out to exactly the header size. A cached View
            // keeps that size, so it needs clearCache after groupHeight or the list width changes.
            it.measure(
                View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY)
            )
            it.layout(0, 0, rect.width(), rect.height())
            if (builder.cacheEnable) cache.put(position, it)
        } ?: return
        // save and restore keep the clip and translation from carrying over into later drawing on
        // the same canvas.
        c.save()
        c.clipRect(rect)
        // Fills only the clipped header area. The default value 0 is transparent and leaves the
        // rows visible beneath.
        c.drawColor(builder.groupBackground)
        // The View was laid out at (0, 0), so the canvas is moved to the header's top-left corner
        // before drawing.
        c.translate(rect.left.toFloat(), rect.top.toFloat())
        view.draw(c)
        c.restore()
    }

    /**
     * 点在某个标题上时回调点击，返回是否点中
     */
    private fun onClick(x: Float, y: Float): Boolean {
        // Rectangles are checked in the order they were drawn, and touch coordinates are truncated
        // to ints. The second callback argument is always 0.
        for ((position, rect) in headerRects) {
            if (rect.contains(x.toInt(), y.toInt())) {
                builder.clickListener?.invoke(position, 0)
                return true
            }
        }
        return false
    }

    /**
     * Created only through init, which requires a ViewProvider. Setters return the Builder for
     * chaining, and the decoration keeps a reference to this Builder and reads its fields on every
     * draw.
     */
    class Builder private constructor(internal val provider: ViewProvider) {
        /**
         * Header height in pixels, used both for the row gap and for the header rectangle.
         */
        internal var groupHeight = 120
        internal var groupBackground = 0
        internal var cacheEnable = false
        internal var sticky = true
        internal var clickListener: ((Int, Int) -> Unit)? = null

        fun setGroupHeight(height: Int) = apply { groupHeight = height }

        fun setGroupBackground(color: Int) = apply { groupBackground = color }

        fun setCacheEnable(enable: Boolean) = apply { cacheEnable = enable }

        fun setSticky(sticky: Boolean) = apply { this.sticky = sticky }

        fun setOnClickListener(listener: (position: Int, id: Int) -> Unit) = apply { clickListener = listener }

        fun build() = PowerfulStickyDecoration(this)

        companion object {
            fun init(provider: ViewProvider) = Builder(provider)
        }
    }
}
