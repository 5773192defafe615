/*
 * Shows a paged, searchable report history, either for the current user or for a sub-account
 * passed in the arguments. Every request goes through ReportHistoryViewModel. First loads,
 * pull-to-refresh (rows newer than the top id) and load-more (rows older than the bottom id) all
 * reach one observer, which merges the rows into reports, copies them into backupReports and
 * redraws the adapter that wraps reports. Typing in the search box shows server search results and
 * turns refresh off; clearing the box restores the copy. Taps open web reports, PDFs or a share
 * sheet, or send paid report types to a payment result page.
 */
package com.norleria.tuantuancar.ui.fragment.report

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.ext.navigateWithPopUp
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showEmpty
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.wedget.stickydecoration.PowerfulStickyDecoration
import com.norleria.tuantuancar.data.model.bean.ReportHisBean
import com.norleria.tuantuancar.data.model.bean.SubAccountBean
import com.norleria.tuantuancar.databinding.FragmentReportHistoryBinding
import com.norleria.tuantuancar.ui.adapter.ReportHisAdapter
import com.norleria.tuantuancar.viewmodel.ReportHistoryViewModel
import app.util2.AppLog
import toast.ToastHelper
import clipboard.ClipboardHelper
import java.text.SimpleDateFormat

/**
 * Subclasses choose which reports appear by overriding getListType, whose value is sent as
 * report_type in every history and search request.
 */
open class ReportBaseHistoryFragment<T, U> : BaseFragment<BaseViewModel, FragmentReportHistoryBinding>() {

    /** 报告有更新时置 true，回到本页时重新加载 */
    private var shouldUpdateReportList = false

    /**
     * Backed directly by reports, so changing reports and then calling notifyDataSetChanged is how
     * the list gets redrawn.
     */
    lateinit var mAdapter: ReportHisAdapter
    private var stickyDecoration: PowerfulStickyDecoration? = null
    private var subAccount: SubAccountBean? = null
    private lateinit var loadsir: LoadService<Any>


    private val monthFormat = SimpleDateFormat("yyyy-MM")

    open fun getListType() = 0


    /**
     * Stays null unless the arguments carry a sub-account with a non-zero id, and is sent as
     * sub_user_id on every history request.
     */
    var subAccountId: String? = null
        private set


    /**
     * Created as an ArrayList because initView casts it to ArrayList when it builds the adapter.
     */
    val reports: MutableList<ReportHisBean> = ArrayList()
    /**
     * Copy of the last merged history list, so that clearing the search box can restore it without
     * a new request.
     */
    val backupReports: MutableList<ReportHisBean> = ArrayList()

    val historyViewModel by viewModels<ReportHistoryViewModel>()


    /**
     * Requests the history with no id bounds and with isFirst set, so the observer replaces
     * reports instead of merging into them.
     */
    private fun firstLoadList(showDialog: Boolean = false) {
        if (showDialog) {
            showLoading("加载中...")
        }
        historyViewModel.getReportHistory(
            report_type = getListType(),
            created_month = "",
            sub_user_id = subAccountId,
            isLoadMore = false,
            isFirst = true
        )
    }


    /**
     * Pages backwards using the last row's id as max_id, for example a bottom row with id 120 asks
     * for rows bounded by 120. Nothing is requested when the list is empty or that id is null.
     */
    private fun loadMore(data: MutableList<ReportHisBean>, fragment: ReportBaseHistoryFragment<*, *>) {
        if (data.isEmpty()) {
            return
        }
        data[data.lastIndex].id?.apply {
            fragment.historyViewModel.getReportHistory(
                report_type = fragment.getListType(),
                created_month = "",
                min_id = null,
                max_id = this,
                sub_user_id = fragment.subAccountId,
                isLoadMore = true,
            )
        }
    }

    private fun handleChildClick(
        adapter: ReportHisAdapter,
        fragment: ReportBaseHistoryFragment<*, *>,
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

        val data = adapter.getItem(position)

        val reportUrl = data.getUrl()

        // All child actions share this link, the report URL with frm=shared added as a query.
        val url = "$reportUrl?frm=shared"
        when (view.id) {
            R.id.tv_copy_link -> {
                fragment.context?.let { ClipboardHelper.copy(it, url) }
                ToastHelper.instance.success("报告链接已复制")
            }
            R.id.tv_show_page -> {

                val bottomSheet = ReportShowFragment()
                bottomSheet.reportHis = data

                // The position is part of the tag, so sheets opened for different rows get
                // different tags.
                bottomSheet.show(fragment.childFragmentManager, "ReportShowFragment$position")
            }
            R.id.tv_show_pdf -> {
                // tv_show_pdf opens sim_pdf_file_url and tv_show_pdf_2 opens pdf_file_url. An
                // empty or null URL means the file isn't ready, so the user is asked to pull to
                // refresh instead of a viewer being launched.
                val pdfUrl = data.sim_pdf_file_url
                if (TextUtils.isEmpty(pdfUrl)) {
                    ToastHelper.instance.info("PDF生成中，预计两分钟完成，请下拉刷新")
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
                    fragment.startActivity(intent)
                }
            }
            R.id.tv_show_pdf_2 -> {
                val pdfUrl = data.pdf_file_url
                if (TextUtils.isEmpty(pdfUrl)) {
                    ToastHelper.instance.info("PDF生成中，预计两分钟完成，请下拉刷新")
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl))
                    fragment.startActivity(intent)
                }
            }

        }
    }

    private fun handleItemClick(
        adapter: ReportHisAdapter,
        fragment: ReportBaseHistoryFragment<*, *>,
        adapter1: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val data = adapter.getItem(position)
        // Types 1 and 2 open the web report at once with fixed titles, skipping the payment check
        // and the read marker.
        when (data.report_type) {
            1 -> {
                fragment.nav().navigateAction(R.id.webReportFragment, Bundle().apply {
                    putString("url", data.getUrl())
                    putString("title", "电池包健康检测")
                })
                return
            }
            2 -> {
                // 小黑盒健康诊断
                fragment.nav().navigateAction(R.id.webReportFragment, Bundle().apply {
                    putString("url", data.getUrl())
                    putString("title", "小黑盒电池包健康诊断")
                })
                return
            }
        }


        // A false result means checkPaymentStatus has already navigated to the payment result
        // page, so the report is neither opened nor marked read.
        val isSuccess = fragment.checkPaymentStatus(data)

        if (!isSuccess) {
            return
        }
        // 标记已读
        fragment.historyViewModel.setReportRead(position, data)

        fragment.nav().navigateAction(R.id.webReportFragment, Bundle().apply {
            putString("url", data.getUrl())
            putString("title", data.getTitle())
        })

    }

    // 检查付款状态的方法
    private fun checkPaymentStatus(item: ReportHisBean): Boolean {

        // 只有特定报告类型需要检查付款状态
        if (item.report_type != 11 && item.report_type != 13 && item.report_type!=12) {
            // Any report type other than 11, 12 and 13 needs no payment check and opens directly.
            return true
        }

        // Status 0 or 3 opens the result page in success mode, with the report passed as
        // orderData. Status 2 opens it in failure mode. Any other status lets the report open, so
        // a type-12 report with status 3 returns false here.
        if (item.report_status == 3 || item.report_status == 0) {
            nav().navigateWithPopUp(R.id.weibaoPaySuccessFragment, R.id.mainfragment, Bundle().apply {
                putBoolean("isSuccess", true)
                putParcelable("orderData", item)
            })
            return false
        }

        // 支付失败
        if (item.report_status == 2) {
            nav().navigateWithPopUp(R.id.weibaoPaySuccessFragment, R.id.mainfragment, Bundle().apply {
                putBoolean("isSuccess", false)
                putParcelable("orderData", item)
            })
            return false
        }

        return true
    }

    override fun createObserver() {
        // Each history response first stops the refresh spinner and leaves the loading state, then
        // merges its rows according to the flags it carries.
        historyViewModel.reportHistoryState.observe(viewLifecycleOwner, Observer { state ->
            binding.includeSticky.swipeRefresh.isRefreshing = false
            loadsir.showSuccess()
            // The first argument is true only when a load-more request came back with no rows.
            binding.includeSticky.recyclerView.loadMoreFinish(state.isLoadMore && state.listData.isEmpty(), true)

            // A first load with no rows shows the empty state and merges nothing.
            if (state.isFirstEmpty) {
                //显示空界面
                loadsir.showEmpty("暂无报告")
            } else {
                // 处理列表数据
                if (state.month.length > 0) {
                    // A month-filtered response replaces the whole list.
                    reports.clear()
                    reports.addAll(state.listData)

                } else {
                    if (state.isLoadMore) {
                        reports.addAll(state.listData)

                    } else {
                        if (state.listData.isEmpty()) {
                            // An empty refresh response, such as a pull that found nothing newer,
                            // starts a full reload instead of changing the list.
                            firstLoadList()
                        } else {
                            // A first load replaces the list. Refresh rows are newer than the
                            // current top row, so they are inserted at index 0.
                            if (state.isFirst) {
                                reports.clear()
                                reports.addAll(state.listData)
                            } else {
                                reports.addAll(0, state.listData)
                            }

                        }

                    }
                }
            }


            // Checked after merging, so every branch that leaves the list empty shows the empty
            // state.
            if (reports.isEmpty()) {
                loadsir.showEmpty("暂无报告")
            }
            // The copy is refreshed after every response, so clearing a search brings back the
            // newest merged list.
            backupReports.clear()
            backupReports.addAll(reports)

            mAdapter.notifyDataSetChanged()

        })
        appViewModel.refreshReportEvent.observe(viewLifecycleOwner, Observer {
            // Only sets the flag. The reload happens in onResume, and once the flag is set every
            // later resume reloads.
            shouldUpdateReportList = true
        })

        historyViewModel.readPosition.observe(viewLifecycleOwner, Observer {
            // Redraws only the row that setReportRead marked, passing payload 1.
            mAdapter.notifyItemChanged(it, 1)
        })
        historyViewModel.searchResultState.observe(viewLifecycleOwner, Observer {
            binding.includeSticky.swipeRefresh.isRefreshing = false
            // Refresh stays off while search results are shown, so a pull cannot merge history
            // into them. Unlike the history observer, this call passes false as the second
            // argument.
            binding.includeSticky.swipeRefresh.isEnabled = false
            binding.includeSticky.recyclerView.loadMoreFinish(it.isFirstEmpty, false)
            if (it.isFirstEmpty) {
                //显示空界面
                loadsir.showEmpty("暂无报告")
            } else {
                loadsir.showSuccess()
                mAdapter.setList(it.listData)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        AppLog.logDebug("dev_report_list","onResume shouldupdateReportList："+shouldUpdateReportList)
        // Reloads without a dialog.
        if (shouldUpdateReportList) {
            firstLoadList(false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(historyViewModel)
        val swipeRefresh = binding.includeSticky.swipeRefresh
        val recyclerView = binding.includeSticky.recyclerView
        loadsir = recyclerView.initLoadService {
        }

        val fragment= this


        arguments?.apply {

            getParcelable<SubAccountBean>("subAccount")?.run {
                subAccount = this
                titleView?.setTitle(subAccount?.mobile.toString())
                // An id of 0 leaves subAccountId null, so requests go out with no sub-user.
                if(this.id != 0){
                    subAccountId = this.id.toString()
                }
                titleView?.visibility = View.VISIBLE
            }

        }


        //设置刷新
        swipeRefresh.setOnRefreshListener {

            // Asks for rows newer than the top row through min_id, or min_id 0 when the list is
            // empty. mAdapter is assigned below, and this lambda reads it only when the user
            // pulls, which is after initView has finished.
            historyViewModel.getReportHistory(
                report_type = getListType(),
                created_month = "",
                min_id = if (mAdapter.data.isNotEmpty()) mAdapter.getItem(0).id!! else 0,
                max_id = null,
                sub_user_id = subAccountId,
                isLoadMore = false,
            )
        }

        mAdapter = ReportHisAdapter(reports as ArrayList<ReportHisBean>)

        // Only these four child views pass their clicks on to handleChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_copy_link, R.id.tv_show_page, R.id.tv_show_pdf, R.id.tv_show_pdf_2)
        mAdapter.setOnItemChildClickListener { adapter1, view, position ->
            handleChildClick(mAdapter, fragment, adapter1, view, position)

        }
        mAdapter.setOnItemClickListener { adapter1, view, position ->

            handleItemClick(mAdapter, fragment, adapter1, view, position)


        }


        recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            mAdapter
        ).apply {
            // loadMore reads the last id from the list captured here.
            val loadMoreList = mAdapter.data

            if (stickyDecoration != null) {
                addItemDecoration(stickyDecoration!!)
            }

            useDefaultLoadMore()
            setLoadMoreListener {
                loadMore(loadMoreList, fragment)

            }
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val search = s.toString()
                // Clearing the search restores the copy and turns refresh back on. The success
                // view is shown only when the copy has rows.
                if (TextUtils.isEmpty(search)) {
                    binding.includeSticky.swipeRefresh.isEnabled = true
                    binding.includeSticky.recyclerView.loadMoreFinish(backupReports.isEmpty(), true)
                    mAdapter.setList(backupReports)
                    if (backupReports.isNotEmpty()) {
                        loadsir.showSuccess()
                    }
                } else {
                    // Each non-empty edit sends a search, and its results arrive through
                    // searchResultState.
                    historyViewModel.searchReport(search, getListType().toString())
                }


            }

        })

    }

    override fun lazyLoadData() {
        // The first visible load shows a loading dialog.
        firstLoadList(true)
    }

    override fun getDelayTime(): Long {
        return 20
    }
}
