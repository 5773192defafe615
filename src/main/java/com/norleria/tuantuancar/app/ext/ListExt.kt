/*
 * Extension helpers that set up list screens: RecyclerView and ViewPager2 wiring, a MagicIndicator
 * tab bar kept in step with a ViewPager2, adapter animation, pull-to-refresh and load-more hooks,
 * and LoadSir state pages. A list screen calls initLoadService on its content view and
 * setOnRefresh and setLoadMore for input. It then feeds each ListDataUiState to loadListData,
 * which stops both spinners and routes the page to the adapter or to the empty, error or load-more
 * error state.
 */
package com.norleria.tuantuancar.app.ext

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.feature.ThemeColors
import app.uistate.ListDataUiState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.AnimationType
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.loadCallBack.EmptyCallback
import com.norleria.tuantuancar.app.wedget.loadCallBack.ErrorCallback
import com.norleria.tuantuancar.app.wedget.loadCallBack.LoadingCallback
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 初始化 RecyclerView：布局管理器、适配器，isScroll 为 false 时不自己滚动（嵌在可滚动的父布局里）
 */
fun <T : RecyclerView> T.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): T {
    this.layoutManager = layoutManager
    // Declares that adapter changes do not change the RecyclerView's own size, so item updates
    // need not relayout the list itself.
    setHasFixedSize(true)
    this.adapter = adapter
    // False keeps it out of nested scrolling, so a scrolling parent handles the scroll instead.
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * ViewPager2 显示一组 Fragment，canScroll 为 false 时不能左右滑动切换
 */
fun ViewPager2.setupViewPager(
    fragment: Fragment,
    fragments: List<Fragment>,
    canScroll: Boolean = true
): ViewPager2 {
    isUserInputEnabled = canScroll
    // FragmentStateAdapter(fragment) hosts the pages in that fragment's child fragment manager and
    // lifecycle; createFragment hands back the instances from the list rather than building new
    // ones.
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * 顶部标签栏与 ViewPager2 联动：点标签切页，翻页时标签跟着选中
 */
fun MagicIndicator.bindMagicIndicator(viewPager: ViewPager2, titles: List<String>) {
    val themeColor = ThemeColors.getThemeColor(context)
    navigator = CommonNavigator(context).apply {
        // Adjust mode spreads the titles evenly across the indicator's width instead of letting
        // them scroll.
        setAdjustMode(true)
        setAdapter(object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: android.content.Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    text = titles[index]
                    setNormalColor(Color.GRAY)
                    setSelectedColor(themeColor)
                    // A click only changes the pager page; the indicator then follows through the
                    // page callback below.
                    setOnClickListener { viewPager.currentItem = index }
                }

            override fun getIndicator(context: android.content.Context): IPagerIndicator =
                LinePagerIndicator(context).apply { setColors(themeColor) }
        })
    }
    // Forwards every pager callback to the indicator, so the line slides with the swipe and the
    // selected title tracks the page.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindMagicIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindMagicIndicator.onPageScrollStateChanged(state)
        }
    })
}

/** 只有页数的指示器：标签为页码 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, count: Int) =
    bindMagicIndicator(viewPager, List(count) { "${it + 1}" })

/** 列表动画：0 关闭，1..5 依次为 AnimationType 的五种 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    if (mode == 0) {
        animationEnable = false
    } else {
        animationEnable = true
        // mode maps one-based onto AnimationType.values(), so mode must be 0 or within
        // 1..values().size; for example, mode 3 picks values()[2].
        setAnimationWithDefault(AnimationType.values()[mode - 1])
    }
}

/** 下拉刷新：主题色的转圈，下拉时调用 onRefresh */
fun SwipeRefreshLayout.setOnRefresh(onRefresh: () -> Unit) {
    setColorSchemeColors(ThemeColors.getThemeColor(context))
    setOnRefreshListener { onRefresh() }
}

/** 滑到底部加载更多 */
fun setLoadMore(recyclerView: SwipeRecyclerView, loadMore: () -> Unit) {
    recyclerView.useDefaultLoadMore()
    recyclerView.setLoadMoreListener { loadMore() }
}

/**
 * 给 view 套上加载中/出错/空数据的状态页，先显示内容；点出错或空数据页时显示加载中并调用 onReload
 */
fun View.initLoadService(onReload: () -> Unit): LoadService<Any> {
    // lateinit lets the reload lambda refer to the service being registered; the lambda runs only
    // on a later click, after the assignment.
    lateinit var loadService: LoadService<Any>
    loadService = LoadSir.getDefault().register(this) {
        loadService.showCallback(LoadingCallback::class.java)
        onReload()
    }
    // Content shows first, so no state page covers the view until a caller picks one.
    loadService.showSuccess()
    return loadService
}

/** 显示空数据页，icon 为 0 时用布局的默认图 */
fun LoadService<*>.showEmpty(message: String, icon: Int = 0) {
    // The callback edits the page's views before it is shown; with icon 0 the layout's own image
    // stays.
    setCallBack(EmptyCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.tv_empty)?.text = message
        if (icon != 0) view.findViewById<ImageView>(R.id.loading_emptyimg)?.setImageResource(icon)
    }
    showCallback(EmptyCallback::class.java)
}

/** 显示出错页 */
fun LoadService<*>.showError(message: String) {
    setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.error_text)?.text = message
    }
    showCallback(ErrorCallback::class.java)
}

/**
 * 把一页列表数据交给适配器：刷新时替换，加载更多时追加；第一页为空显示空数据页，第一页出错显示出错页，
 * 加载更多出错显示在列表底部
 */
fun <T> ListDataUiState<T>.loadListData(
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefresh: SwipeRefreshLayout
) {
    // The refresh spinner stops first, whatever the result.
    swipeRefresh.isRefreshing = false
    // isEmpty and hasMore tell the footer whether more pages can still be loaded.
    recyclerView.loadMoreFinish(isEmpty, hasMore)
    if (isSuccess) {
        when {
            // An empty first page shows the empty page and leaves the adapter untouched.
            isFirstEmpty -> loadService.showCallback(EmptyCallback::class.java)
            isRefresh -> {
                // A refresh replaces the list; other pages are appended below it.
                adapter.setList(listData)
                loadService.showSuccess()
            }
            else -> {
                adapter.addData(listData)
                loadService.showSuccess()
            }
        }
    } else if (isRefresh) {
        // A failed refresh covers the list with the error page; a failed later page keeps the
        // loaded items and shows the error in the footer with code 0.
        loadService.showError(errMessage)
    } else {
        recyclerView.loadMoreError(0, errMessage)
    }
}
