/*
 * Inflates a title-bar layout into this RelativeLayout and fills its back icon and title text from
 * XML attributes or defaults. Constructors that receive attributes read them first and then call
 * initView. initView copies the fields into the inflated views only once, so this order matters.
 * Later changes go through setTitle and the listener setters, which act on the inflated views
 * directly. They do nothing if a view id was not found.
 */
package com.norleria.jetpackmvvm.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.norleria.jetpackmvvm.R

/**
 * 页面导航栏
 */
class BaseTitleView : RelativeLayout {
    private var leftIconRes: Int = 0
    /**
     * This default is shown only by the context-only constructor. With attributes, a missing title
     * attribute reads as null, which leaves the text empty.
     */
    private var title: String? = "标题"
    private var showLeftIcon = true
    var ivBack: ImageView? = null
        private set
    var titleView: TextView? = null
        private set
    private var titleColor: Int = Color.BLACK

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        readAttributes(attrs)
        initView()
    }

    /**
     * 自己编写读取属性的代码。
     */
    private fun readAttributes(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomTitleView)
        //读取Text属性
        title = typedArray.getString(R.styleable.CustomTitleView_title)
        //读取图标Icon属性
        showLeftIcon = typedArray.getBoolean(R.styleable.CustomTitleView_isShowLeft, true)
        // Falls back to the back-arrow drawable when no icon attribute is given.
        leftIconRes = typedArray.getResourceId(R.styleable.CustomTitleView_left_icon, R.drawable.icon_nav_back)
        //读取Text颜色
        titleColor = typedArray.getColor(R.styleable.CustomTitleView_titleColor, Color.BLACK)
        typedArray.recycle()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        val view =
            LayoutInflater.from(context).inflate(R.layout.titlebar_base, this)
        ivBack = view.findViewById(R.id.iv_back)
        titleView = view.findViewById(R.id.tv_title)
        // Every instance carries the same tag, the companion's tagName.
        setTag(tagName)
        titleView?.text = title
        titleView?.setTextColor(titleColor)
        ivBack?.setImageResource(leftIconRes)
        ivBack?.visibility = if (showLeftIcon) View.VISIBLE else View.GONE
    }

    fun setLeftIconOnClickListener(l: OnClickListener?) {
        ivBack?.setOnClickListener(l)
    }

    fun setOnTitleclickListener(titleClickListener: OnClickListener?) {
        titleView?.setOnClickListener(titleClickListener)
    }

    /**
     * Changes only the displayed text, and the title field keeps its attribute value.
     */
    fun setTitle(title: String) {
        titleView?.text = title
    }

    companion object {
        val tagName = "customTitleView"
    }
}
