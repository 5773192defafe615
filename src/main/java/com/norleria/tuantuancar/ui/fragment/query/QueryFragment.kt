/*
 * Shows a query screen: a list of report entries under a header grid of four shortcuts. The list
 * is first filled from JSON cached in per-user key-value storage, then from network loads. The
 * loads (queryViewModel.getQueryData and mainViewModel.getMemberInfo) start in lazyLoadData and
 * again on pull-to-refresh. queryResult feeds the list adapter, while the shared
 * appViewModel.memberInfo updates the adapter and may open an activation dialog once per user.
 * loadsir and mainViewModel are lateinit and set in initView, so the observers and the refresh
 * handler that use them depend on initView having run first.
 */
package com.norleria.tuantuancar.ui.fragment.query

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.model.MemberInfo
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showIconMessage
import com.norleria.tuantuancar.app.ext.loadListData
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.FuncItemBean
import com.norleria.tuantuancar.data.model.bean.PriceResponse
import com.norleria.tuantuancar.databinding.FragmentQueryBinding
import com.norleria.tuantuancar.ui.adapter.QueryAdapter
import com.norleria.tuantuancar.ui.adapter.QueryFunctionAdapter
import com.norleria.tuantuancar.ui.fragment.me.ActiveDialogFragment
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.QueryViewModel
import com.norleria.umeng.utils.UmengLibrary
import app.util2.KvStorage
import app.util2.AppLog

class QueryFragment : BaseFragment<QueryViewModel, FragmentQueryBinding>() {

    /**
     * Scoped to this fragment; it supplies queryResult for the list and priceDetail for the
     * shortcut buttons.
     */
    private val queryViewModel : QueryViewModel by viewModels()

    /**
     * Wraps the swipe-refresh layout and is handed to loadListData with each result.
     */
    private lateinit var loadsir : LoadService<Any>

    /**
     * Fetched from the activity's ViewModelProvider, so this is the instance that other fragments
     * of the same activity get.
     */
    private lateinit var mainViewModel : MainViewModel

    override fun isLazyLoadEnabled(): Boolean {
        return false
    }

    /**
     * Created on first access with an empty list; restoreCache may fill it before any network
     * result arrives.
     */
    private val queryAdapter: QueryAdapter by lazy { QueryAdapter (arrayListOf()) }

    private val funcAdapter: QueryFunctionAdapter by lazy { QueryFunctionAdapter(arrayListOf()) }

    override fun createObserver() {
        // Before loading the list, the current member info is pushed into the adapter so the new
        // rows are bound with it; a null value is skipped and the adapter keeps what it had.
        queryViewModel.queryResult.observe(viewLifecycleOwner, Observer { it ->

            val memberObj : MemberInfo? = appViewModel.memberInfo.value
            memberObj?.let {
                queryAdapter.setMemberInfo(it)
            }

            // loadListData gets the result together with the adapter, load service, list and
            // refresh views, and decides from them how the list and its state change.
            it.loadListData(queryAdapter, loadsir, binding.includeRecyclerview.recyclerView, binding.includeRecyclerview.swipeRefresh)
        })

        // appViewModel is shared, so a member info change from any screen also redraws this list.
        appViewModel.memberInfo
            .observe(viewLifecycleOwner, Observer<MemberInfo> {

                queryAdapter.setMemberInfo(it)
                // setMemberInfo is followed by a full rebind so every visible row reflects the new
                // member state.
                queryAdapter.notifyDataSetChanged()
                val isAlertActiveMember = KvStorage.getUserBoolean("isAlertActiveMember")

                // Example: the flag is false and isNotActiveCountMember() is true, so the flag is
                // saved and the dialog opens; on later emissions the flag is true and nothing
                // opens.
                if(!isAlertActiveMember && (it.isNotActiveCountMember() || it.isNotActiveDaylyMember())){
                    // The flag is written before navigating, so the dialog is offered at most once
                    // per user for as long as the stored flag stays true.
                    KvStorage.putUserBoolean("isAlertActiveMember", true)
                    nav().navigateAction(
                        R.id.action_mainfragment_to_activeDialogFragment, Bundle().apply {
                            putString(ActiveDialogFragment.orderNumberKey, it.unused_order?.ordernumber)
                            putString(ActiveDialogFragment.orderTitleKey, it.unused_order?.subTitle)
                            // orderTypeKey is only put when member_type is non-null; the two
                            // string keys are put even when unused_order is null.
                            it.unused_order?.member_type?.let { memberType ->
                                putInt(ActiveDialogFragment.orderTypeKey, memberType.toInt())
                            }
                        })
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // A new UmengLibrary is created and initialised on every resume, not once per fragment.
        UmengLibrary().init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        loadsir = binding.includeRecyclerview.swipeRefresh.initLoadService {

        }

        // Runs before the adapter is attached, so cached rows can show at once.
        restoreCache()

        binding.includeRecyclerview.recyclerView.setupRecyclerView(LinearLayoutManager(context) , queryAdapter)

        // Pull-to-refresh repeats the same two requests that lazyLoadData starts.
        binding.includeRecyclerview.swipeRefresh.setOnRefreshListener {
            queryViewModel.getQueryData()
            mainViewModel.getMemberInfo()
        }

        binding.includeRecyclerview.swipeRefresh.setEnabled(true)

        // item child 点击监听
        queryAdapter.addChildClickViewIds(R.id.item_home_type2 , R.id.item_home_type3 , R.id.tv_btn1)
        // Example: with the header at adapter position 0, tapping the first data row gives
        // position 1 and reads item 0.
        queryAdapter.setOnItemChildClickListener { adapter, view, position ->
            // the header view shifts adapter positions by one
            val item = queryAdapter.getItem(position - 1)
            when (view.id) {
                R.id.item_home_type2 -> {
                    // reportType picks one of three fixed web reports; any other value does
                    // nothing.
                    when (item.reportType ){
                        0 ->{
                            nav().navigateAction(R.id.webReportFragment, bundleOf("url" to String.format("https://reports.example/#/basic/%s", "2024050613010121610998"), "title" to "电池包健康检测"))
                        }
                        1 -> {
                            nav().navigateAction(R.id.webReportFragment, bundleOf("url" to String.format("https://reports.example/#/detection/%s", "2024032914093731326602"), "title" to "小黑盒电池包健康诊断"))
                        }
                        2 -> {
                            nav().navigateAction(R.id.webReportFragment, bundleOf("url" to String.format("http://reports.example/#/maintenance/%s", "2024081614361828705335"), "title" to "机器人"))
                        }
                    }

                }
                R.id.item_home_type3 -> {
                    // Type 0 opens detection directly; types 1 and 2 first need a bound device
                    // whose sn is not null or empty.
                    when (item.reportType ){
                        0 ->{
                            nav().navigateAction(R.id.action_mainfragment_to_detectionFragment)
                        }
                        1 ->{
                            val deviceResponse = appViewModel.defaultDevice.value
                            // With no device or a blank sn, a dialog offers adding a device or
                            // buying one, and the handler returns without navigating.
                            if(deviceResponse == null || deviceResponse.sn.isNullOrEmpty()){
                                showIconMessage(R.drawable.icon_dialog_hardware_tip, "未添加设备","健康诊断需要配合硬件使用","已有设备，去添加",
                                    {
                                        nav().navigateAction(R.id.action_mainfragment_to_blackBoxAddFragment, bundleOf("goCarInput" to true))
                                    },
                                    "没有设备，去购买",
                                    {
                                        nav().navigateAction(R.id.action_mainfragment_to_buyFragment)
                                    })
                                return@setOnItemChildClickListener
                            }
                            AppLog.logDebug("dbg", "value ===" + deviceResponse)
                            AppLog.log("sn:" + deviceResponse.sn)
                            nav().navigateAction(R.id.diagnosisFragment, Bundle().apply {
                                putParcelable("defaultDevices", deviceResponse)
                                // The device list LiveData value is cast and passed along; a null
                                // value stays null in the bundle.
                                putParcelableArrayList("devices", appViewModel.deviceList.value as ArrayList<out Parcelable>?)
                            })
                        }
                        2 ->{
                            val deviceResponse = appViewModel.robotDevice.value
                            if(deviceResponse == null || deviceResponse.sn.isNullOrEmpty()){
                                // For robots the dialog offers only the add-device action.
                                showIconMessage(R.drawable.icon_dialog_hardware_tip, "未添加设备","请绑定机器人编码及设备号","已有设备，去添加", {
                                    nav().navigateAction(R.id.robotAddFragment, bundleOf("goCarInput" to true))
                                })
                                return@setOnItemChildClickListener
                            }
                            AppLog.logDebug("dbg", "value ===" + deviceResponse)
                            AppLog.log("sn:" + deviceResponse.sn)
                            nav().navigateAction(R.id.robotFragment, Bundle().apply {
                                putParcelable("defaultDevices", deviceResponse)
                                putParcelableArrayList("devices", appViewModel.robotList.value as ArrayList<out Parcelable>?)
                            })
                        }
                        else ->{}
                    }
                }
                else ->{}
            }
        }

        val headView = LayoutInflater.from(context).inflate(R.layout.fragment_query_head, null);
        // This header takes adapter position 0 of the main list, which is why the child click
        // handler subtracts one.
        binding.includeRecyclerview.recyclerView.addHeaderView(headView)
        val rvHead = headView.findViewById<RecyclerView>(R.id.rv_head)
        // Four columns, one row for the four shortcut items below.
        rvHead.setupRecyclerView(GridLayoutManager(context , 4), funcAdapter)

        // Each item carries its own click lambda, and priceDetail is read when the item is tapped
        // rather than when the list is built. The first two open the same destination and differ
        // only in goPage, 1 or 2.
        this.funcAdapter.setList(listOf(
            FuncItemBean("维保记录" , R.drawable.icon_query_repair, clickAction = {
                nav().navigateAction(R.id.weibaoFragment, bundleOf("price_data" to queryViewModel.priceDetail.value, "goPage" to 1))
            }),
            FuncItemBean("出险记录" , R.drawable.icon_query_insurance, clickAction = {
                nav().navigateAction(R.id.weibaoFragment, bundleOf("price_data" to queryViewModel.priceDetail.value, "goPage" to 2))
            }),
            FuncItemBean("车型识别" , R.drawable.icon_query_vin, clickAction = {
                nav().navigateAction(R.id.vinDetectFragment, bundleOf("price_data" to queryViewModel.priceDetail.value))
            }),
            FuncItemBean("车辆估价" , R.drawable.icon_query_price, clickAction = {
                nav().navigateAction(R.id.priceDetectFragment, bundleOf("price_data" to queryViewModel.priceDetail.value))
            })
        ))

        // This grid has no header, so position maps straight to the item, whose own action runs.
        funcAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = funcAdapter.getItem(position)
            bean.clickAction.invoke()
        }
    }

    /**
     * Sets the four shared event flags first, then starts the query and member requests.
     */
    override fun lazyLoadData() {

        eventViewModel.queryDataLoaded.setValue(true)
        eventViewModel.queryDataRequested.value = true

        queryViewModel.getQueryData()
        mainViewModel.getMemberInfo()
    }

    /**
     * Only marks the page as shown and visible in the shared event model; no data is reloaded
     * here.
     */
    override fun onVisible() {
        eventViewModel.queryPageShown.setValue(true)
        eventViewModel.queryPageVisible.value = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads the cached list and member info from per-user storage; any exception while reading or
     * parsing is caught, and the adapter keeps its current contents. Member info is set before the
     * list so restored rows are bound with it.
     */
    private fun restoreCache() {
        try {
            // The TypeToken keeps the generic element type, so Gson builds PriceResponse objects
            // instead of untyped maps.
            val listType = object : TypeToken<ArrayList<PriceResponse>>() {}.type
            val queryCacheList = GsonUtils.fromJson<ArrayList<PriceResponse>>(KvStorage.getUserString("queryCache"), listType)
            val memberInfoCache = GsonUtils.fromJson<MemberInfo>(KvStorage.getUserString("memberInfoCache"), MemberInfo::class.java)
            queryAdapter.setMemberInfo(memberInfoCache)
            queryAdapter.setList(queryCacheList)
        }catch (ex: Exception){

        }
    }
}
