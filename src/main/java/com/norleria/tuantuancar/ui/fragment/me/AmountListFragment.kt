/*
 * Shows the account's balance fields and a paged list of amount records grouped under sticky month
 * headers. Every load goes through viewModel.getAmountRecords: the first lazy load,
 * pull-to-refresh with the first item's id as min_id, load-more with the last item's id as max_id,
 * and a month picked from the year-month picker opened by tapping a header. Every result comes
 * back through the amountRecords observer. That observer ends the refresh and load animations,
 * sets the no-more-data flag, clears the header cache and redraws. viewModel.amountRecordList is
 * the one list shared by the adapter and the header provider. adapter and loadService are lateinit
 * and set in initView, so observer callbacks need initView to have run first.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.showEmpty
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.getEventViewModel
import com.norleria.tuantuancar.app.wedget.stickydecoration.PowerfulStickyDecoration
import com.norleria.tuantuancar.databinding.FragmentRewardListBinding
import com.norleria.tuantuancar.ui.adapter.AmountRecordsAdapter
import com.norleria.tuantuancar.viewmodel.RewardViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.picker.RangePickerBuilder
import ui.callback.ViewProvider
import util.ChartFormatUtils
import util.DimenUtils

class AmountListFragment : BaseFragment<RewardViewModel, FragmentRewardListBinding>() {

    lateinit var adapter: AmountRecordsAdapter
    /**
     * Turns a picked date into the created_month filter; a date in March 2024 gives "2024-03".
     */
    private val monthFormat = SimpleDateFormat("yyyy-MM")
    private lateinit var loadService: LoadService<Any>

    /**
     * Stays null until initStickyDecoration builds it; only this class can replace it.
     */
    var stickyDecoration: PowerfulStickyDecoration? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter and the sticky headers both read viewModel.amountRecordList, so the
        // headers follow whatever list the view model holds.
        adapter = AmountRecordsAdapter(viewModel.amountRecordList)
        adapter.addChildClickViewIds(R.id.tv_copy_link,R.id.tv_show_page)
        adapter.setOnItemClickListener { recordsAdapter, view, position ->
            onItemClick(adapter,recordsAdapter,view,position)
        }
        // Must run before setupRecyclerView below; otherwise stickyDecoration is still null and
        // the let block adds no headers.
        initStickyDecoration()

        // 初始化 记录 列表
        binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            adapter,
        ).apply {
            stickyDecoration?.let { addItemDecoration(it) }
        }
        // Wraps the list so the observer can switch between the success and empty states.
        loadService = binding.recyclerView.initLoadService {
        }

        binding.swipeRefresh.apply {
            setOnRefreshListener { refreshLayout ->
                onRefresh(refreshLayout)
            }
            setOnLoadMoreListener { refreshLayout ->
                onLoadMore(refreshLayout)
            }
        }

        binding.materialHeader.setColorSchemeColors(ColorUtils.getColor(R.color.mainColor))
        binding.recyclerView.setFocusableInTouchMode(false)
        binding.swipeRefresh.setDragRate(1f)
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
// 加载 记录 数据
        viewModel.getAmountRecords(isFirst = true)
    }

    override fun createObserver() {
        appViewModel.paymentAccount.observe(viewLifecycleOwner) {
            // If paymentAccount or its field is null, Any?.toString() puts the text "null" in the
            // view.
            binding.tvLeft.text = it?.amount.toString()
            binding.tvCanTake.text = it?.cost_amount.toString()
        }
        // 获取公共 EventViewModel
        getEventViewModel().getAutoRefreshEvent().observe(viewLifecycleOwner) {
            binding.swipeRefresh.autoRefresh()
        }
        // 观察 加载 记录 数据
        viewModel.amountRecords.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.finishRefresh()
            binding.swipeRefresh.finishLoadMore()
            loadService.showSuccess()
            // Only a load-more page that comes back empty ends paging; any other result, including
            // a refresh, turns load-more back on.
            if (state.isLoadMore && state.listData.isEmpty()) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.swipeRefresh.setNoMoreData(false)
            }
            // Caching is on, so after the list changes a position can belong to another month;
            // cached headers are dropped before the redraw.
            stickyDecoration?.clearCache()
            adapter.notifyDataSetChanged()
            // Checked after the redraw, so an empty result from a refresh or a month query shows
            // the empty page.
            if (adapter.data.isEmpty()) {
                loadService.showEmpty("暂无记录")
            }
        }
        binding.tvSubmit.setOnClickListener {
            nav().navigateAction(R.id.rechargeFragment, Bundle().apply {
                // Passes the balance text as it is shown, not a number, under the "amount" key.
                putString("amount", binding.tvLeft.text.toString())
            })
        }
    }

    /**
     * 初始化 吸顶 分组
     */
    private fun initStickyDecoration() {
        stickyDecoration = PowerfulStickyDecoration.Builder.init(object : ViewProvider {
            override fun getText(position: Int): String? {
                // The decoration can ask about positions past the end of the list; null means
                // there is no group there.
                return if (viewModel.amountRecordList.size > position) {
                    viewModel.amountRecordList[position].month
                } else {
                    null
                }
            }

            override fun getView(position: Int): View? {
                if (viewModel.amountRecordList.size > position) {
                    // Inflates a new header on each call; with the cache on, it is reused until
                    // clearCache.
                    val view = layoutInflater.inflate(R.layout.item_group, null, false)
                    // 更新布局文字
                    val textView = view.findViewById<TextView>(R.id.tv_date)
                    textView.text = viewModel.amountRecordList[position].month
                    return view
                }
                return null


            }
        }).setGroupHeight(ChartFormatUtils.toInt(DimenUtils.dpToPx(60)))
            .setGroupBackground(ColorUtils.getColor(R.color.transparent))
            .setCacheEnable(true)
            .setSticky(true)
            .setOnClickListener { position, viewId ->  //  month 标题点击
                showMonthPicker()
            }.build()
    }

    /**
     * 选择 月份
     */
    private fun showMonthPicker() {
        // 创建时间范围选择器
        val startCalendar = Calendar.getInstance()
        // Calendar months start at 0, so 0 is January. The end bound is December 31 of next year,
        // so in 2025 the range runs to 2026-12-31.
        startCalendar.set(2023, 0, 1) // 2023-01-01
        val endCalendar = Calendar.getInstance()
        endCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1)
        endCalendar.set(Calendar.MONTH, 11) // 12月
        endCalendar.set(Calendar.DAY_OF_MONTH, 31)

        val pvTime = RangePickerBuilder(context) { date, v ->
            val selectedMonth = monthFormat.format(date)
            viewModel.getAmountRecords(created_month = selectedMonth)
        }
            // 设置日期显示类型：年、月可选
            .setTypes(booleanArrayOf(true, true,false,false,false, false))
            .setRange(startCalendar, endCalendar)
            .setDate(Calendar.getInstance())
            .build()

        pvTime.setTitleText("查询月份")
        pvTime.show()
    }

    override fun initData() {
    }

    private fun onRefresh(refreshLayout: RefreshLayout){
        // Tells other observers of the shared event view model that a refresh started.
        getEventViewModel().getRefreshEvent().value = true
        // Empty list sends min_id 0. Otherwise the first record's id goes as min_id, so if the top
        // record has id 120, min_id is 120. The !! throws if that id is null.
        var id = 0
        if (adapter.data.isNotEmpty()) {
            id = adapter.getItem(0).id!!
        }
        viewModel.getAmountRecords(min_id = id)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout){
        val records = adapter.data
        // With no records there is no id to page from, so load-more stops and is marked as
        // finished at once.
        if (records.isEmpty()) {
            refreshLayout.finishLoadMore()
            refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            val last = records[records.lastIndex]
            // The last record's id becomes max_id: an id of 250 gives max_id 250. isLoadMore lets
            // the observer spot the final empty page. If the id is null, no request is sent.
            last.id?.let {
              viewModel.getAmountRecords(max_id = it.toInt(), isLoadMore = true)
            }
        }
    }

    /**
     * The first parameter is the fragment's own typed adapter; the second is the one the click
     * listener passed in.
     */
    private fun onItemClick(recordsAdapter: AmountRecordsAdapter,adapter: BaseQuickAdapter<*, *>,view: View,position: Int){
        val item = recordsAdapter.getItem(position)
    }

}
