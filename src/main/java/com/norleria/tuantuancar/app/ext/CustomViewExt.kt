package com.norleria.tuantuancar.app.ext

import android.content.Context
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
import com.norleria.jetpackmvvm.base.appContext
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.wedget.loadCallBack.EmptyCallback
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 初始化 RecyclerView：isScroll 为 false 时不单独滚动（放在外层滚动布局里）
 */
fun <T : RecyclerView> T.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): T {
    this.layoutManager = layoutManager
    setHasFixedSize(true)
    this.adapter = adapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 给 view 注册 LoadSir，先显示内容，加载中的进度条用主题色；callback 为点击重试
 */
fun View.initLoadService(callback: () -> Unit): LoadService<Any> {
    val loadService = LoadSir.getDefault().register(this) { callback.invoke() }
    loadService.showSuccess()
    ThemeColors.setLoadingTint(ThemeColors.getThemeColor(appContext), loadService)
    return loadService
}

/**
 * 显示空页面，图标为 0 时用布局的默认图
 */
fun LoadService<*>.showEmpty(message: String = "列表为空", iconRes: Int = 0) {
    setCallBack(EmptyCallback::class.java) { _, view ->
        if (iconRes != 0) view.findViewById<ImageView>(R.id.loading_emptyimg)?.setImageResource(iconRes)
        view.findViewById<TextView>(R.id.tv_empty)?.text = message
    }
    showCallback(EmptyCallback::class.java)
}

/**
 * 把一次列表请求的结果放进列表：刷新替换数据，加载更多追加数据，首页为空显示空页面
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefreshLayout: SwipeRefreshLayout
) {
    swipeRefreshLayout.isRefreshing = false
    recyclerView.loadMoreFinish(data.isEmpty, data.hasMore)
    if (!data.isSuccess) {
        if (data.isRefresh) loadService.showSuccess()
        return
    }
    when {
        data.isFirstEmpty || (data.isRefresh && data.listData.isEmpty()) -> {
            adapter.setList(data.listData)
            loadService.showCallback(EmptyCallback::class.java)
        }
        data.isRefresh -> {
            adapter.setList(data.listData)
            loadService.showSuccess()
        }
        else -> {
            adapter.addData(data.listData)
            loadService.showSuccess()
        }
    }
}

/**
 * 列表动画：0 关闭，1..5 依次为渐显、缩放、底部、左侧、右侧滑入
 */
fun BaseQuickAdapter<*, *>.setAdapterAnimation(mode: Int) {
    animationEnable = mode > 0
    if (mode > 0) setAnimationWithDefault(AnimationType.values()[(mode - 1) % AnimationType.values().size])
}

/**
 * ViewPager2 装入 fragments；isUserInputEnabled 为 false 时只能代码切页
 */
fun ViewPager2.setupViewPager(
    fragment: Fragment,
    fragments: ArrayList<Fragment>,
    isUserInputEnabled: Boolean = true
): ViewPager2 {
    this.isUserInputEnabled = isUserInputEnabled
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int) = fragments[position]
        override fun getItemCount() = fragments.size
    }
    return this
}

/**
 * MagicIndicator 与 ViewPager2 联动：每页一个标题，点标题切页
 */
fun MagicIndicator.bindViewPager2(viewPager: ViewPager2, titles: List<String>) {
    val navigator = CommonNavigator(context)
    navigator.setAdapter(object : CommonNavigatorAdapter() {
        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SimplePagerTitleView(context).apply {
                text = titles[index]
                setNormalColor(context.getColor(R.color.gray555Color))
                setSelectedColor(ThemeColors.getThemeColor(context))
                setOnClickListener { viewPager.currentItem = index }
            }

        override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
    })
    setNavigator(navigator)
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
            this@bindViewPager2.onPageScrolled(position, positionOffset, positionOffsetPixels)

        override fun onPageSelected(position: Int) = this@bindViewPager2.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) = this@bindViewPager2.onPageScrollStateChanged(state)
    })
}
