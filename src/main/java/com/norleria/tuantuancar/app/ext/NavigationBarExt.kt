/*
 * Wires the home screen's bottom navigation and its four-page ViewPager2, whose pages change only
 * from the bar because swiping is turned off.
 */
package com.norleria.tuantuancar.app.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.norleria.tuantuancar.ui.fragment.me.MeFragment
import com.norleria.tuantuancar.ui.fragment.promotion.PromotionFragment
import com.norleria.tuantuancar.ui.fragment.query.QueryFragment
import com.norleria.tuantuancar.ui.fragment.report.ReportFragment

/**
 * 底部导航栏选中条目时回调条目 id
 */
fun BottomNavigationViewEx.setOnItemSelected(onSelected: (Int) -> Unit) {
    setOnNavigationItemSelectedListener {
        onSelected(it.itemId)
        // Returning true marks the item as selected in the bar.
        true
    }
}

/**
 * 这些条目长按时不弹出提示
 */
fun BottomNavigationViewEx.setMenuIds(vararg ids: Int) {
    // A long-click listener that returns true consumes the long press, so no tooltip appears.
    ids.forEach { id -> findViewById<android.view.View>(id)?.setOnLongClickListener { true } }
}

/**
 * 主页的四个标签页：首页、报告、推广、我的（第 0-3 页），只随底部导航切换；四页一开始就都建好
 */
fun ViewPager2.attachToFragment(fragment: Fragment): ViewPager2 =
    setupViewPager(fragment, listOf(QueryFragment(), ReportFragment(), PromotionFragment(), MeFragment()), false)
        .apply { offscreenPageLimit = 3 }
