/*
 * Shows the user's reward balance and a month-grouped list of promotion orders with sticky month
 * headers, paged by swipe refresh and load more. Refresh asks for records before the first item's
 * id and load more asks for records after the last item's id, both through
 * viewModel.getPromotionOrders; the promotionOrders observer then closes the refresh state and
 * redraws. The adapter and the sticky header provider both read viewModel.promotionOrderList
 * directly, so that list is the only data source. The submit button either opens a share dialog or
 * starts an identity check, whose answer in faceVerifyInfo leads to the withdrawal screen or to a
 * verification prompt.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AesCrypto
import ui.callback.ViewProvider
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showIconMessage
import com.norleria.tuantuancar.app.wedget.stickydecoration.PowerfulStickyDecoration
import com.norleria.tuantuancar.databinding.FragmentRewardListBinding
import com.norleria.tuantuancar.ui.adapter.RewardListAdapter
import com.norleria.tuantuancar.ui.fragment.promotion.ShareBottomDialogFragment
import com.norleria.tuantuancar.viewmodel.RewardViewModel
import util.DimenUtils

class RewardListFragment : BaseFragment<RewardViewModel, FragmentRewardListBinding>() {

    /**
     * Built in initView around viewModel.promotionOrderList; observers never hand it new data,
     * they only call notifyDataSetChanged after the view model has changed that list.
     */
    lateinit var mAdapter: RewardListAdapter
    /**
     * Stays null until setupStickyDecoration runs; both the list observer and the recycler setup
     * skip it while it is null.
     */
    var stickyDecoration: PowerfulStickyDecoration? = null
        private set

    private fun onItemClicked(
        adapter1: RewardListAdapter,
        adp: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val obj = adapter1.getItem(position)

    }

    private fun onRefresh(it: RefreshLayout) {
        appViewModel.showLoading.value = true

        // With an empty list the cursor stays 0; otherwise the first item's id is the cursor, and
        // the !! throws if that id is null.
        var beforeId = 0
        if (mAdapter.data.isNotEmpty()) {
            beforeId = mAdapter.getItem(0).id!!
        }
        // Only onLoadMore passes true as the fourth argument, and the observer checks isLoadMore.
        viewModel.getPromotionOrders(beforeId, null, "", false, false)
    }

    private fun onLoadMore(it: RefreshLayout) {
        val records = mAdapter.data
        // With no records there is no last id to page after, so the footer is closed at once and
        // marked as having no more data.
        if (records.isEmpty()) {
            it.finishLoadMore()
            it.finishLoadMoreWithNoMoreData()
            return
        }

        val afterId = records[records.lastIndex].id
        // A null id on the last record means no request is sent.
        if (afterId != null) {
            viewModel.getPromotionOrders(null, afterId, "", true, false)
        }
    }

    override fun createObserver() {

        baseAppViewModel.paymentAccount.observe(viewLifecycleOwner) {
            val account = it
            binding.tvLeft.text = account?.amount.toString()
            binding.tvCanTake.text = account?.withdraw_amount.toString()
            // An exact 0.0f switches the button to the label that the tvSubmit click handler
            // checks for, so the same button then opens sharing instead of withdrawal.
            if (account?.withdraw_amount == 0.0f) {
                binding.tvSubmit.text = "去推广"
            }
        }

        appViewModel.refreshEvent.observe(viewLifecycleOwner) {
            // autoRefresh fires the refresh listener, so this ends in onRefresh.
            binding.swipeRefresh.autoRefresh()
        }

        viewModel.promotionOrders.observe(viewLifecycleOwner) {
            // One LiveData serves both refresh and load more, so both states are closed on every
            // emission. An empty load-more page marks the end, and any other result re-enables
            // loading.
            binding.swipeRefresh.finishRefresh()
            binding.swipeRefresh.finishLoadMore()
            if (it.isLoadMore && it.listData.isEmpty()) {
                binding.swipeRefresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.swipeRefresh.setNoMoreData(false)
            }

            // Header views are cached (setCacheEnable(true)), so the cache is cleared to make
            // headers pick up the new month text.
            stickyDecoration?.clearCache()
            mAdapter.notifyDataSetChanged()
        }

        binding.tvSubmit.setOnClickListener {
            val promoteTex = "去推广"
            // The action is chosen by the button's current label, which the paymentAccount
            // observer sets.
            if (binding.tvSubmit.text.toString() == promoteTex) {
                val fragment =  ShareBottomDialogFragment()
                fragment.shareUrl = AesCrypto.instance.buildDownloadUrl(baseAppViewModel.userId)
                fragment.shareTitle = "示例评估"
                fragment.shareDescription = "千万二手车商首选的电池包评估工具"
                fragment.show(childFragmentManager, "321")
            } else {
                // The answer arrives through the faceVerifyInfo observer below.
                viewModel.queryAuthIden()
            }
        }

        viewModel.faceVerifyInfo.observe(viewLifecycleOwner) {
            // Only verify_result 1 leads to withdrawal; null or any other value shows the
            // verification dialog.
            if (it != null && it.verify_result == 1) {
                nav().navigateAction(
                    R.id.withdrawalFragment,
                    Bundle().apply {
                        // This reads this fragment's view model's paymentAccount, not
                        // baseAppViewModel's. Inside run, `it` is still the verify info, which is
                        // where user_name comes from. A null account leaves the bundle empty.
                        viewModel.paymentAccount.value?.run {
                            putFloat("amount", withdraw_amount)
                            putString("name", it.user_name)
                        }
                    })
            } else {
                showIconMessage(
                    icon = R.drawable.icon_dialog_name_tip,
                    title = "未实名认证",
                    message = "应相关金融单位要求转账需实名",
                    positiveButtonText = "去实名认证",
                    positiveAction = {
                        nav().navigateAction(
                            R.id.authIdenStep1Fragment
                        )
                    },
                    negativeButtonText = "取消"
                )
            }

        }

    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        appViewModel.showLoading.value = true
        // The first load passes no cursors and true as the last argument, unlike refresh and load
        // more.
        viewModel.getPromotionOrders(null, null, "", false, true)
    }

    override fun initView(savedInstanceState: Bundle?) {

        binding.apply {

            mAdapter = RewardListAdapter(this@RewardListFragment.viewModel.promotionOrderList)
            mAdapter.run {
                addChildClickViewIds(R.id.tv_copy_link, R.id.tv_show_page)

                setOnItemClickListener { adapter, view, position ->
                    onItemClicked(this, adapter, view, position)
                }
            }
            // Must run before the recycler setup below, or stickyDecoration would still be null
            // and no headers would be added.
            setupStickyDecoration()
            recyclerView.setupRecyclerView(
                LinearLayoutManager(context), mAdapter
            ).apply {
                stickyDecoration?.let {
                    addItemDecoration(it)
                }
            }
            swipeRefresh.apply {
                setOnRefreshListener {
                    onRefresh(it)
                }
                setOnLoadMoreListener {
                    onLoadMore(it)
                }
            }
            materialHeader.setColorSchemeColors(ColorUtils.getColor(R.color.mainColor))
            recyclerView.isFocusableInTouchMode = false
            swipeRefresh.setDragRate(1f)
        }
    }

    private fun setupStickyDecoration() {
        stickyDecoration =
            PowerfulStickyDecoration.Builder.init(
                object : ViewProvider {
                    override fun getText(position: Int): String? {
                        // Positions past the end of the list get no group text.
                        return if (viewModel.promotionOrderList.size > position)
                            viewModel.promotionOrderList[position].month
                        else null
                    }

                    override fun getView(position: Int): View? {
                        if (viewModel.promotionOrderList.size <= position) return null
                        // 获取indexGroup对应的悬浮View
                        val item =
                            layoutInflater.inflate(R.layout.item_group, null, false);
                        item.findViewById<TextView>(R.id.tv_date).text =
                            viewModel.promotionOrderList[position].month
                        return item
                    }
                }).setGroupHeight(DimenUtils.dpToPx(60)) //设置高度
                .setGroupBackground(ColorUtils.getColor(R.color.transparent)) //设置背景色
                .setCacheEnable(true)
                .setSticky(true)
                .setOnClickListener { position, id ->
                    onStickyIndexChanged(
                        position,
                        id
                    )
                }.build()
    }

    private fun onStickyIndexChanged(position: Int, id: Int) {
    }

    override fun initData() {

    }
}
