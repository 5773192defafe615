/*
 * Lists the user's devices and lets them set a default device or delete one. initView wires the
 * binding, the load-state wrapper, the RecyclerView and the row button handlers. lazyLoadData,
 * swipe refresh and the add and delete result observers all call refreshRobotList. The shared
 * appViewModel.robotList then delivers the list, which is pushed into the adapter through
 * loadListData. Setting a default and deleting both go through a confirmation dialog before the
 * view model is called.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.model.DeviceResponse
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.loadListData
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.setAdapterAnimation
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.app.ext.showEmpty
import com.norleria.tuantuancar.databinding.FragmentMyRobotBinding
import com.norleria.tuantuancar.ui.adapter.RobotAdapter
import com.norleria.tuantuancar.viewmodel.MainViewModel
import com.norleria.tuantuancar.viewmodel.RobotViewModel
import app.uistate.ListDataUiState

/**
 * 我的硬件列表页面 Fragment
 * 展示用户关联的所有硬件设备，支持删除、设置默认等操作
 */
class MyRobotFragment : BaseFragment<RobotViewModel, FragmentMyRobotBinding>() {

    /**
     * Load-state wrapper around the swipe-refresh layout. It is assigned in initView and must
     * exist before robotList first emits, or the lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>

    /**
     * Starts with an empty list. Rows arrive only through loadListData in the robotList observer.
     */
    private val deviceAdapter: RobotAdapter by lazy {
        RobotAdapter(ArrayList())
    }

    /**
     * Activity-scoped, so it is the same instance other fragments of this activity get. Here it is
     * only read once, to seed the adapter's current sn.
     */
    private lateinit var mainViewModel: MainViewModel

    override fun createObserver() {
        // 刷新硬件列表数据
        appViewModel.robotList.observe(viewLifecycleOwner) {
            // Every emission is treated as a successful full refresh, and isFirstEmpty marks a
            // null or empty list.
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isFirstEmpty = it.isNullOrEmpty(),
                listData = it as ArrayList<DeviceResponse>
            )
            // Sets the empty-state text and icon before the list is applied, so they are ready if
            // loadListData shows the empty page.
            loadsir.showEmpty(
                "暂无硬件，请添加",
                R.drawable.icon_empty_hardwares
            )
            listDataUiState.loadListData(
                deviceAdapter,
                loadsir,
                binding.includeRecyclerview.recyclerView,
                binding.includeRecyclerview.swipeRefresh
            )
        }
        // 列表动画设置
        appViewModel.appAnimation.observe(viewLifecycleOwner) {
            deviceAdapter.setAdapterAnimation(it!!)
        }
        // 操作结果返回后刷新列表
        viewModel.addRobotResult.observe(viewLifecycleOwner) {
            // The result value is ignored. Any add result re-fetches the whole list instead of
            // inserting one row.
            viewModel.refreshRobotList()
        }
        viewModel.deletedRobotSn.observe(viewLifecycleOwner) {
            // A delete likewise re-fetches the list rather than removing the row locally.
            viewModel.refreshRobotList()
        }
    }

    override fun lazyLoadData() {
        // First fetch. Later fetches come from swipe refresh and the add and delete observers.
        viewModel.refreshRobotList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.apply {
            viewModel = this@MyRobotFragment.viewModel
            listener = AddRobotHandler()
        }
        // The retry callback is empty, so tapping the load-state page does nothing.
        loadsir = binding.includeRecyclerview.swipeRefresh.initLoadService { }
        // A one-time snapshot. Later changes to stateMessage do not reach the adapter.
        deviceAdapter.currentSn = mainViewModel.stateMessage.value
        binding.includeRecyclerview.recyclerView.setupRecyclerView(
            LinearLayoutManager(context),
            deviceAdapter
        )
        binding.includeRecyclerview.swipeRefresh.setOnRefreshListener {
            this@MyRobotFragment.viewModel.refreshRobotList()
        }
        // Tapping a row itself does nothing; only the two child views below act.
        deviceAdapter.setOnItemClickListener { _, _, _ -> }
        // Child views must be registered here for the child click listener to fire for them.
        deviceAdapter.addChildClickViewIds(R.id.ll_default_device, R.id.tv_dev_delete)
        deviceAdapter.setOnItemChildClickListener { _, view, position ->
            val device = deviceAdapter.getItem(position)
            when (view.id) {
                R.id.ll_default_device -> {
                    // A device whose is_default is 1 is already the default, so no dialog is
                    // shown.
                    if (device.is_default != null && device.is_default == 1) return@setOnItemChildClickListener
                    // On confirm, the device's sn is sent as a string. Nothing in this file
                    // refreshes the list after a default change.
                    showCommonMessage(
                        title = "默认修改",
                        message = "是否修改该设备的默认状态",
                        positiveButtonText = "修改",
                        positiveAction = {
                            this@MyRobotFragment.viewModel.setRobotDefault(device.sn.toString())
                        },
                        negativeButtonText = "取消",
                        positiveTextColor = ColorUtils.getColor(R.color.red)
                    )
                }

                R.id.tv_dev_delete -> {
                    // On confirm, deleteRobot runs, and the deletedRobotSn observer then
                    // re-fetches the list.
                    showCommonMessage(
                        title = "删除确认",
                        message = "删除机器人后无法使用底盘检查功能",
                        positiveButtonText = "删除",
                        positiveAction = {
                            this@MyRobotFragment.viewModel.deleteRobot(device.sn.toString())
                        },
                        negativeButtonText = "取消",
                        positiveTextColor = ColorUtils.getColor(R.color.red)
                    )
                }
            }
        }
    }

    override fun initData() {
    }

    /**
     * Bound to the layout as listener. Its add action opens the add-device screen.
     */
    inner class AddRobotHandler {
        fun onAddClick() {
            nav().navigateAction(R.id.robotAddFragment)
        }
    }
}
