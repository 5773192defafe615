/*
 * Shows the sub-accounts from MeViewModel in a vertical list and opens the report history for the
 * tapped one. initView builds an empty adapter, attaches it and requests the data. The subAccounts
 * observer then puts each list it receives into that adapter.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.databinding.FragmentSubAccountBinding
import com.norleria.tuantuancar.ui.adapter.SubAccountAdapter
import com.norleria.tuantuancar.viewmodel.MeViewModel

/**
 * 子账号列表页
 *
 * 展示子账号列表 (RecyclerView)。
 * 点击子账号进入报告历史列表。
 */
class SubAccountFragment : BaseFragment<MeViewModel, FragmentSubAccountBinding>() {

    /**
     * The subAccounts observer reads this field, so it must be assigned in initView before that
     * observer delivers anything. Reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SubAccountAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = SubAccountAdapter(arrayListOf()).apply {
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                nav().navigateAction(R.id.reportHistoryFragment, Bundle().apply {
                    putParcelable("subAccount", item)
                })
            }
        }
        binding.rvSubaccount.setupRecyclerView(
            LinearLayoutManager(context),
            mAdapter
        )
        // This only starts the request. Rows appear when subAccounts emits to the observer
        // registered in createObserver.
        viewModel.getSubAccount()
    }

    override fun createObserver() {
        // setList replaces the whole list on each emission, so later data overwrites the earlier
        // rows instead of being added to them.
        viewModel.subAccounts.observe(viewLifecycleOwner) { subAccounts ->
            mAdapter.setList(subAccounts)
        }
    }

    override fun lazyLoadData() {}
}
