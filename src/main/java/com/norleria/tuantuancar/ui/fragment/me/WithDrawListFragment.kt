/*
 * Shows the user's withdrawal history as a refreshable list grouped under sticky month headers,
 * with the total withdrawn amount shown above it. The adapter and the sticky decoration both read
 * the view model's withDrawOrderList by position, so rows and headers describe the same records.
 * Pull-to-refresh asks for records newer than the first item, and load-more asks for records older
 * than the last one. Each result arrives through withDrawOrders, which ends the refresh or
 * load-more state and redraws the list.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import ui.callback.ViewProvider
import com.blankj.utilcode.util.ColorUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.wedget.stickydecoration.PowerfulStickyDecoration
import com.norleria.tuantuancar.databinding.FragmentWithdrawListBinding
import com.norleria.tuantuancar.ui.adapter.WithdrawHisAdapter
import com.norleria.tuantuancar.viewmodel.RewardViewModel
import util.ChartFormatUtils
import util.DimenUtils
import util.toPixels

class WithDrawListFragment : BaseFragment<RewardViewModel, FragmentWithdrawListBinding>() {
    lateinit var mAdapter: WithdrawHisAdapter
    var stickyDecoration: PowerfulStickyDecoration? = null
        private set

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = WithdrawHisAdapter(viewModel.withDrawOrderList)
        mAdapter.addChildClickViewIds(R.id.tv_copy_link, R.id.tv_show_page)
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }

        // This call has to come before the decoration is added below, because stickyDecoration
        // stays null until it is built here and the null-check would then skip it.
        setupDecoration()
        val rev = binding.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            mAdapter
        )
        stickyDecoration?.let {
            rev.addItemDecoration(it)
        }
        binding.swipeRefresh.apply {
            this.setDragRate(1f)
        }
    }

    private fun setupDecoration() {
        // Headers are 60 dp converted to pixels, transparent, cached and sticky, so the current
        // month stays pinned while scrolling.
        stickyDecoration = PowerfulStickyDecoration.Builder.init(object : ViewProvider {
            override fun getText(position: Int): String? {
                // Positions past the end of the list get no header; with 3 records, position 3
                // returns null.
                if (viewModel.withDrawOrderList.size > position) {
                    return viewModel.withDrawOrderList[position].month
                }
                return null
            }

            override fun getView(position: Int): View? {
                if (viewModel.withDrawOrderList.size > position) {
                    // Each call inflates a new header view filled with that record's month, and
                    // caching lets the decoration keep it until clearCache runs.
                    val view: View = layoutInflater.inflate(R.layout.item_group, null, false)
                    val textView = view.findViewById<View>(R.id.tv_date) as TextView
                    textView.text = viewModel.withDrawOrderList[position].month
                    return view
                }
                return null
            }
        }).setGroupHeight(toPixels(DimenUtils.dp(60)))
            .setGroupBackground(ColorUtils.getColor(R.color.transparent))
            .setCacheEnable(true)
            .setSticky(true)
            .setOnClickListener { e, changePerMillis -> }
            .build()
        binding.swipeRefresh.apply {
            this.setOnRefreshListener {
                loadLatest(it)
            }
            this.setOnLoadMoreListener {
                loadMore(it)
            }
        }
        binding.header.setColorSchemeColors(ColorUtils.getColor(R.color.mainColor))
    }


    /**
     * 加载新纪录
     */
    private fun loadLatest(it: RefreshLayout) {
        appViewModel.loadingState.value = true
        // An empty list sends min_id 0. Otherwise the first record's id is used, and a null id
        // there throws at the !! operator.
        val id = if (mAdapter.data.isNotEmpty()) {
            mAdapter.getItem(0).id!!
        } else {
            0
        }
        viewModel.getWithdrawHis(min_id = id)

    }


    /**
     * 加载更多
     */
    private fun loadMore(it: RefreshLayout) {
        // No request is made when there are no records or the last record has no id.
        val last = mAdapter.data.lastOrNull() ?: return
        last.id?.let { id ->
            viewModel.getWithdrawHis(max_id = id, isLoadMore = true)
        }

    }

    override fun lazyLoadData() {
    }

    override fun initData() {
        super.initData()
        viewModel.getWithdrawHis(isFirst = true)
        viewModel.getWithdrawSucessAmount()
    }

    override fun createObserver() {
        viewModel.withDrawOrders.observe(viewLifecycleOwner, {
            binding.swipeRefresh.finishRefresh()
            binding.swipeRefresh.finishLoadMore()
            // An empty load-more page means there are no older records, so the footer switches to
            // its no-more-data state. Any other result turns load-more back on, for example a
            // refresh after the list was exhausted.
            if (it.isLoadMore && it.listData.isEmpty()) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.swipeRefresh.setNoMoreData(false)
            }
            // Cached header views are dropped so headers are rebuilt from the changed list instead
            // of being reused.
            stickyDecoration?.let {
                it.clearCache()
            }
            mAdapter.notifyDataSetChanged()
        })

        viewModel.withdrawSuccessAmount.observe(viewLifecycleOwner,{
            binding.tokenText.text = ChartFormatUtils.formatAmount(it)
        })
    }
}
