/*
 * Shows the user's hardware devices in a pull-to-refresh list fed by the shared
 * appViewModel.deviceList, with a device count passed to the adapter from
 * appViewModel.deviceCount. The first load, swipe refresh and each set-default or delete result
 * all end in viewModel.refreshDeviceList, and the deviceList observer redraws the adapter and the
 * load state. Taps on an item's default or delete view open a confirmation dialog before the view
 * model is called. The selected serial number is read once from the activity-scoped MainViewModel.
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
import com.norleria.tuantuancar.app.ext.*
import com.norleria.tuantuancar.databinding.FragmentBlankBoxBinding
import com.norleria.tuantuancar.ui.adapter.DeviceAdapter
import com.norleria.tuantuancar.viewmodel.BlackboxViewModel
import com.norleria.tuantuancar.viewmodel.MainViewModel
import app.uistate.ListDataUiState

class BlackBoxFragment : BaseFragment<BlackboxViewModel, FragmentBlankBoxBinding>() {

    /**
     * Created on first access and held as a fragment field, so the same adapter is reused if the
     * view is built again.
     */
    private val deviceAdapterLazy = lazy { DeviceAdapter(arrayListOf()) }
    private val adapter: DeviceAdapter
        get() = deviceAdapterLazy.value
    /**
     * Assigned in initView. The deviceList observer reads it, so no emission may reach that
     * observer before initView has run, or the lateinit access throws.
     */
    private lateinit var loadsir: LoadService<Any>
    private lateinit var mainViewModel: MainViewModel

    override fun createObserver() {
        // 设备列表
        appViewModel.deviceList.observe(viewLifecycleOwner) { list ->
            val isEmpty = list.isNullOrEmpty()
            val listState = ListDataUiState(
                isSuccess = true,
                isRefresh = true,
                isEmpty = isEmpty,
                listData = list as ArrayList<DeviceResponse>
            )
            // This runs on every emission, not only when the list is empty, so the empty message
            // and icon are set before loadListData applies the state.
            loadsir.showEmpty("暂无硬件，请添加", R.drawable.icon_empty_hardwares)
            listState.loadListData(adapter, loadsir, binding.includeRecyclerview.recyclerView, binding.includeRecyclerview.swipeRefresh)
        }
        appViewModel.deviceCount.observe(viewLifecycleOwner) {
            adapter.updateDeviceCount(it)
        }
        // 「设为默认」/「删除」操作后重新获取设备列表
        viewModel.defaultDeviceLiveData.observe(viewLifecycleOwner) {
            // The emitted value is ignored. Any result of setting a default or deleting a device
            // simply reloads the whole list.
            viewModel.refreshDeviceList()
        }
        viewModel.deleteDeviceLiveData.observe(viewLifecycleOwner) {
            viewModel.refreshDeviceList()
        }
    }

    override fun lazyLoadData() {
        viewModel.refreshDeviceList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Taken from the activity's ViewModelStore, so this is the same instance that other
        // fragments of this activity get.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        binding.listener = AddNavigator()

        loadsir = binding.includeRecyclerview.swipeRefresh.initLoadService { }

        adapter.apply {
            // Read only once here, so later changes to resultMessage never reach the adapter.
            setSelectedSn(mainViewModel.resultMessage.value)
            binding.includeRecyclerview.recyclerView.run {
                setupRecyclerView(LinearLayoutManager(this@BlackBoxFragment.context), this@apply)
            }
            binding.includeRecyclerview.swipeRefresh.setOnRefreshListener {
                viewModel.refreshDeviceList()
            }

            // 条目点击不做处理
            setOnItemClickListener { _, _, _ ->
            }
            addChildClickViewIds(R.id.ll_default_device, R.id.tv_dev_delete)
            setOnItemChildClickListener { _, view, position ->
                val item = getItem(position)
                when (view.id) {
                    R.id.ll_default_device -> {
                        // An item that is already the default (is_default == 1) opens no dialog.
                        if (item.is_default == 1) return@setOnItemChildClickListener
                        showCommonMessage("默认修改", "是否修改该设备的默认状态",
                            "修改", { viewModel.setDeviceDefault(item.sn.toString()) }, "取消", positiveTextColor = ColorUtils.getColor(R.color.red))
                    }

                    R.id.tv_dev_delete -> { showCommonMessage("删除确认", "删除硬件后无法使用诊断版查询", "删除", {
                        viewModel.deleteDevice(item.sn.toString())
                    }, "取消", positiveTextColor = ColorUtils.getColor(R.color.red)) }
                }
            }

        }
    }

    override fun onVisible() {

    }

    inner class AddNavigator {
        fun navigateToAdd() {
            nav().navigateAction(R.id.action_blackBoxFragment_to_blackBoxAddFragment)
        }
    }

}
