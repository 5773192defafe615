/*
 * Shows the user's addresses in a recycler view backed by MeViewModel, with swipe-to-refresh and a
 * load-state wrapper around the list. Addresses are fetched on lazy load, on pull-to-refresh and
 * whenever appViewModel.addressRefresh emits, and each addressListState result is pushed into the
 * adapter. When opened with fromType 1 the screen acts as a picker: tapping a row publishes that
 * address to appViewModel.selectedAddress and navigates back. Row buttons can make an address the
 * default, delete it after a confirmation dialog, or open the add screen to edit it.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.kingja.loadsir.core.LoadService
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.loadListData
import com.norleria.tuantuancar.app.ext.initLoadService
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.app.ext.showEmpty
import com.norleria.tuantuancar.app.ext.setAdapterAnimation
import com.norleria.tuantuancar.databinding.FragmentAddressBinding
import com.norleria.tuantuancar.ui.adapter.AddressAdapter
import com.norleria.tuantuancar.viewmodel.MeViewModel

class AddressFragment : BaseFragment<MeViewModel, FragmentAddressBinding>() {

    /**
     * Read from the "fromType" argument in initView. It stays 0 when no arguments are passed, and
     * then row taps do nothing.
     */
    private var fromType = 0

    /**
     * Assigned in initView and used by the addressListState observer, so it must be set before any
     * list state arrives.
     */
    private lateinit var loadsir: LoadService<Any>

    private val addressAdapter by lazy { AddressAdapter(arrayListOf()) }

    companion object {}

    override fun createObserver() {
        // On every emission, re-applies the empty-state text and icon, then hands the result to
        // loadListData with the adapter, load service and list views.
        viewModel.addressListState.observe(viewLifecycleOwner) {
            loadsir.showEmpty("暂无地址", R.drawable.icon_empty_address)
            it.loadListData(addressAdapter, loadsir, binding.recyclerBinding.recyclerView, binding.recyclerBinding.swipeRefresh)

        }

        // Observed with the fragment itself as owner, unlike the other two observers, which use
        // viewLifecycleOwner.
        baseAppViewModel.appAnimation.observe(this) {
            addressAdapter.setAdapterAnimation(it)
        }

        // Any emission triggers a reload, which lets other screens refresh this list.
        appViewModel.addressRefresh.observe(viewLifecycleOwner) {
            viewModel.getAddressData()
        }
    }

    override fun lazyLoadData() {
        viewModel.getAddressData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.listener = AddAddressNavigator()
        arguments?.let {
            fromType = it.getInt("fromType")
        }
        loadsir = binding.recyclerBinding.swipeRefresh.initLoadService {
        }
        binding.recyclerBinding.recyclerView.setupRecyclerView(LinearLayoutManager(context), addressAdapter)
        binding.recyclerBinding.swipeRefresh.setOnRefreshListener {
            viewModel.getAddressData()
        }

        // Only fromType 1 reacts to row taps. Any other value ignores them.
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            if (fromType == 1) {
                val item = addressAdapter.getItem(position)
                appViewModel.selectedAddress.value = item
                nav().navigateUp()
            }
        }

        // The child click listener below only fires for the view ids registered here.
        addressAdapter.addChildClickViewIds(R.id.ll_default_addr, R.id.tv_delete_addr, R.id.tv_edit_addr)
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val addressData = addressAdapter.getItem(position)
            when (view.id) {
                R.id.ll_default_addr -> {
                    // A row that is already the default skips the dialog.
                    if (addressData.is_default == 1) return@setOnItemChildClickListener
                    showCommonMessage("默认修改", "是否修改默认地址状态", "修改", {
                        // Passes the row's existing fields unchanged, with the default flag set to
                        // 1.
                        viewModel.modifyAddressDefault(
                            addressData.id.toString(), addressData.name, addressData.province, addressData.city, addressData.area, addressData.address, addressData.mobile, 1
                        )
                    }, "取消", positiveTextColor = ColorUtils.getColor(R.color.red))
                }
                R.id.tv_delete_addr -> {
                    showCommonMessage("删除确认", "是否删除该地址", "删除", {
                        viewModel.deleteAddress(addressData.id.toString())

                    }, "取消", positiveTextColor = ColorUtils.getColor(R.color.red))

                }
                R.id.tv_edit_addr -> {
                    // Editing reuses the add screen and passes the row under the key
                    // "addressParcelable". A plain add passes no bundle.
                    nav().navigateAction(R.id.addressAddFragment, Bundle().apply { putParcelable("addressParcelable", addressData) })
                }
            }

        }
    }

    override fun initData() {}

    inner class AddAddressNavigator {
        fun navigateToAddAddress() {
            nav().navigateAction(R.id.addressAddFragment)
        }
    }

}
