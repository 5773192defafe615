/*
 * Shows a promotion's progress toward five helpers and lets the user either invite more people or
 * go on to purchase. initView asks the view model for the promotion list. The promotionUsers
 * observer then redraws the submit button, the selection state of imageView5 and the icon row each
 * time the list changes. With fewer than five entries the button opens a share sheet, and with
 * exactly five it navigates to the payment screen.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.data.model.bean.PromotionUserInfo
import com.norleria.tuantuancar.databinding.FragmentPromoteBinding
import com.norleria.tuantuancar.ui.adapter.PromoteIconAdapter
import com.norleria.tuantuancar.ui.fragment.promotion.ShareBottomDialogFragment
import com.norleria.tuantuancar.viewmodel.PromotionViewModel
import app.util2.AesCrypto

class PromoteFragment : BaseFragment<PromotionViewModel, FragmentPromoteBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.getPromotionList()
        arguments?.let {
            val title = it.getString("title")
            binding.promoteTitle.text = "${title}活动"
        }
    }

    /**
     * Builds a horizontal icon row with at least five items: a copy of the received list followed
     * by placeholder entries named "empty" with id -1. For example, three users give three real
     * icons and two placeholders.
     */
    private fun showPromoteIcons(list: List<PromotionUserInfo>) {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        val newList = ArrayList<PromotionUserInfo>()
        newList.addAll(list)
        // Pad the list with placeholder entries up to five icons
        val length = list.size
        if (length < 5) {
            for (index in length until 5) {
                newList.add(PromotionUserInfo("empty", "", "", -1))
            }
        }
        val adapter = PromoteIconAdapter(newList)
        binding.rvPromoteIcon.setupRecyclerView(manager, adapter, false)
    }

    override fun lazyLoadData() {
    }

    /**
     * Opens the bottom share sheet in the child fragment manager, so it is bound to this fragment,
     * with a link built from the current user id.
     */
    private fun shareInvite() {

        val shareBottomDialogFragment = ShareBottomDialogFragment().apply {
            shareUrl = AesCrypto.buildDownloadUrl(appViewModel.userId)
            shareTitle = "快来帮我助力赢优惠吧"
            shareDescription = "悦行专注于新能源汽车电池包检测"
        }
        shareBottomDialogFragment.show(childFragmentManager, "123")
    }

    override fun createObserver() {
        viewModel.promotionUsers.observe(viewLifecycleOwner) {
            // A null emission leaves the button, the image and the icon row as they were.
            if (it == null) return@observe
            // Exactly five users unlock the discount: the amount is drawn larger and bold inside
            // the button text, and a click goes to purchase instead of inviting.
            if (it.toList().size == 5) {
                SpanUtils.with(binding.submitButton)
                    .append("已减").setVerticalAlign(1)
                    .append("600").setFontSize(32, true).setBold()
                    .append("元，去购买").setVerticalAlign(1)
                    .create()
                binding.imageView5.isSelected = true
                binding.submitButton.setOnClickListener {
                    nav().navigateAction(R.id.buy2PayFragment)
                }
            } else {
                binding.imageView5.isSelected = false
                // The missing count is five minus the current size, so three users show 还差2人.
                binding.submitButton.text =
                    "还差${5 - it.toList().size}人，去邀请"
                binding.submitButton.setOnClickListener {
                    shareInvite()
                }
            }
            showPromoteIcons(it.toList())
        }
    }
}
