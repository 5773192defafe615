package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.util.AttributeSet

/**
 * 报告页的环形进度（与 CircularProgressView 画法相同）
 */
class TTCircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircularProgressView(context, attrs)
