/*
 * Supplies the theme colour and ColorStateLists built from it. getThemeColor reads the int stored
 * under "color" in the default shared preferences and falls back to R.color.mainColor. The checked
 * builders pair a colour for the checked state with a gray for all other states, and the solid
 * builders use one colour for every state. setLoadingTint applies a solid list to the loading
 * callback's progress bar.
 */
package app.feature

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.preference.PreferenceManager
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.kingja.loadsir.core.LoadService
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.loadCallBack.LoadingCallback

object ThemeColors {

    fun getThemeColor(context : Context) : Int {
        val defaultColor = ContextCompat.getColor(context, R.color.mainColor)
        val color = PreferenceManager.getDefaultSharedPreferences(context).getInt("color", defaultColor)
        // The stored value is kept only when it is 0 or fully opaque, so a translucent colour such
        // as alpha 128 is replaced with the default.
        return if (color == 0 || Color.alpha(color) == 255) color else defaultColor
    }


    fun createCheckedColorList(selectColor : Int) : ColorStateList {
        // State sets are matched in order, so checked views get selectColor and the empty set
        // catches every other state with the gray.
        return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf()), intArrayOf(selectColor, ContextCompat.getColor(Utils.getApp(), R.color.gray333Color)))
    }

    fun createThemeColorList(context : Context) : ColorStateList {
        return ColorStateList(arrayOf(intArrayOf(android.R.attr.state_checked, android.R.attr.state_checked), intArrayOf()), intArrayOf(getThemeColor(context), ContextCompat.getColor(context, R.color.gray555Color)))
    }

    fun createSolidColorList(color : Int) : ColorStateList {
        return ColorStateList(arrayOf(intArrayOf()), intArrayOf(color))
    }

    fun createThemeTintList(context : Context) : ColorStateList {
        return ColorStateList(arrayOf(intArrayOf()), intArrayOf(getThemeColor(context)))
    }

    fun setLoadingTint(color:Int,loadsir: LoadService<Any>){
        // The transport block receives the LoadingCallback view and tints its loading_progress
        // indicator with the given colour using SRC_ATOP.
        loadsir.setCallBack(LoadingCallback::class.java) { _, view ->
            view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintMode = PorterDuff.Mode.SRC_ATOP
            view.findViewById<ProgressBar>(R.id.loading_progress).indeterminateTintList = createSolidColorList(color)
        }
    }
}
