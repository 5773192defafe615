/*
 * Loads the invited users and the role configuration when first shown, and renders them through
 * two observers. The layout calls back into ClickProxy for the detail and invite actions and reads
 * viewModel directly. roleAdapter starts empty and is only filled from roleConfig.
 */
package com.norleria.tuantuancar.ui.fragment.promotion

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AesCrypto
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.setupRecyclerView
import com.norleria.tuantuancar.databinding.FragmentPromotionBinding
import com.norleria.tuantuancar.ui.adapter.RoleAdapter
import com.norleria.tuantuancar.viewmodel.PromotionViewModel

/**
 * 推广（首页第 3 个 tab）：已邀请的用户头像、推广角色说明，邀请好友与推广明细
 */
class PromotionFragment : BaseFragment<PromotionViewModel, FragmentPromotionBinding>() {

    private val roleAdapter = RoleAdapter(arrayListOf())

    override fun initView(savedInstanceState: Bundle?) {
        binding.clickProxy = ClickProxy()
        binding.viewModel = viewModel
        binding.recyclerView.setupRecyclerView(LinearLayoutManager(context), roleAdapter, false)
    }

    override fun lazyLoadData() {
        viewModel.getPromotionList()
        viewModel.getRoleList()
    }

    override fun createObserver() {
        viewModel.promotionUsers.observe(viewLifecycleOwner) { users ->
            val icons = listOf(binding.imageView1, binding.imageView2, binding.imageView3, binding.imageView4, binding.imageView5)
            // There are always five avatar slots: slot i shows user i, and slots beyond the list
            // get a null avatar with the head placeholder. With seven users the first five show
            // and the text still reads 7.
            icons.forEachIndexed { index, icon -> showAvatar(icon, users.getOrNull(index)?.avatar) }
            binding.textView1.text = "已邀请${users.size}人"
        }
        // 没有角色配置时隐藏角色说明
        viewModel.roleConfig.observe(viewLifecycleOwner) { config ->
            binding.linearLayout1.visibility = if (config == null) View.GONE else View.VISIBLE
            binding.textView5.text = config?.title
            // A null config also passes null contents to the adapter, as well as hiding the
            // section.
            roleAdapter.setList(config?.contents)
        }
    }

    private fun showAvatar(icon: ImageView, avatar: String?) {
        Glide.with(this).load(avatar).circleCrop().placeholder(R.drawable.icon_me_head).into(icon)
    }

    inner class ClickProxy {
        /** 推广明细 */
        fun onDetailClick() {
            nav().navigateAction(R.id.rewardListFragment)
        }

        /** 邀请好友：分享带邀请码的下载链接 */
        fun onInviteClick() {
            // The dialog is shown on the child fragment manager, so it belongs to this fragment.
            ShareBottomDialogFragment().apply {
                // The download link is built from the current user id at the moment of the tap,
                // not when the fragment is created.
                shareUrl = AesCrypto.buildDownloadUrl(appViewModel.userId)
                shareTitle = "快来帮我助力赢优惠吧"
                shareDescription = "千万二手车商首选的电池包评估工具"
            }.show(childFragmentManager, "share")
        }
    }
}
