package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.util.AttributeSet
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * 带吸顶分组标题（PowerfulStickyDecoration）的列表，可加载更多
 */
class StickDecorationRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRecyclerView(context, attrs)
