/*
 * An ImageView that implements Checkable by switching between two drawables, taken from the
 * checkedImage and uncheckedImage XML attributes. setChecked and toggle update both the flag and
 * the image. setCbChecked changes only the flag.
 */
package com.norleria.tuantuancar.app.wedget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

import com.norleria.tuantuancar.R

class CheckableImageView : AppCompatImageView, Checkable {

    private var checked: Boolean = false
    /**
     * Both ids stay 0 when the attribute is missing or the one-argument constructor is used.
     */
    private var checkedImageRes: Int = 0
    private var uncheckedImageRes: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        init()
        applyAttributes(attrs)
    }


    /**
     * The two resource ids are read and the TypedArray recycled, and the view then starts
     * unchecked, showing the unchecked image.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        val attributeArray =
            getContext().obtainStyledAttributes(attrs, R.styleable.CheckableImageView)
        checkedImageRes =
            attributeArray.getResourceId(R.styleable.CheckableImageView_checkedImage, 0)
        uncheckedImageRes =
            attributeArray.getResourceId(R.styleable.CheckableImageView_uncheckedImage, 0)
        attributeArray.recycle()
        checked = false
        setImageResource(uncheckedImageRes)
    }

    private fun init(){

    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * The image is not redrawn here, so isChecked and the shown image can differ until the next
     * setChecked or toggle.
     */
    fun setCbChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Example: an unchecked view calls setChecked(true), which sets the flag and shows
     * checkedImageRes.
     */
    override fun toggle() = setChecked(!checked)

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        if (checked) {
            this.setImageResource(checkedImageRes)
        } else {
            this.setImageResource(uncheckedImageRes)
        }
    }
}
