/*
 * Shows the signed-in user's profile, membership card and payment balance on the "me" screen, and
 * sends taps on it to other screens. initView sets up the binding and click handler, wires
 * pull-to-refresh and draws any user already cached. createObserver subscribes to three LiveData
 * values on the shared base app view model: memberInfo, userInfo and paymentAccount. Data flows
 * from those into bindUserInfo, the member card view and the balance text. ProxyClick holds the
 * handlers the layout calls.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.norleria.jetpackmvvm.base.appViewModel as baseAppViewModel
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.jetpackmvvm.model.UserInfo
import com.norleria.tuantuancar.R
import app.feature.MemberCardView
import com.norleria.tuantuancar.app.appViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.databinding.FragmentMeBinding
import com.norleria.tuantuancar.viewmodel.MeViewModel
import com.norleria.tuantuancar.viewmodel.RewardViewModel

class MeFragment : BaseFragment<MeViewModel, FragmentMeBinding>() {
    private val rewardViewModel by viewModels<RewardViewModel>()

    private fun bindUserInfo(info: UserInfo?) {
        // A null info returns at once and leaves the views as they are, which happens when
        // initView runs before any user has loaded.
        val user = info ?: return
        Glide.with(this)
            .load(user.avatar)
            .circleCrop()
            .placeholder(R.drawable.icon_me_head)
            .into(binding.avatarImage)
        // isBlank also treats whitespace-only names as blank, so a name of "  " shows the mobile
        // number instead.
        binding.orderCountText.text = if (user.name.isBlank()) user.mobile else user.name
        binding.nicknameText.text = user.bind_device_count.toString()
        binding.pointsText.text = user.bind_chassis_device_count.toString()
        // The same name-or-mobile fallback is pushed into observableString, so layout expressions
        // bound to it show the same text as the view above.
        viewModel.observableString.set(if (user.name.isBlank()) user.mobile else user.name)
        binding.versionText.text = user.member_point
        binding.levelText.text = user.member_reward
        binding.usernameText.text = user.sub_account_count
    }

    override fun isLazyLoadEnabled() = false

    override fun createObserver() {
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so
        // callbacks never touch a binding that no longer exists.
        baseAppViewModel.memberInfo.observe(viewLifecycleOwner) { memberInfo ->
            MemberCardView.bind(
                rootView = binding.includeCard,
                info = memberInfo,
                buyAction = {
                    nav().navigateAction(R.id.action_mainfragment_to_buyFragment)
                },
                activeAction = {
                    nav().navigateAction(R.id.action_mainfragment_to_activeDialogFragment, Bundle().apply {
                        // The order is read from memberInfo.value when the button is tapped, not
                        // from the memberInfo captured above. With no unused_order, the bundle
                        // goes out empty.
                        baseAppViewModel.memberInfo.value?.unused_order?.let { order ->
                            putString(ActiveDialogFragment.orderNumberKey, order.ordernumber)
                            putString(ActiveDialogFragment.orderTitleKey, order.subTitle)
                            // The type key is put only when member_type is non-null, so the target
                            // screen must handle its absence.
                            order.member_type?.let { putInt(ActiveDialogFragment.orderTypeKey, it.toInt()) }
                        }
                    })
                },
                continueAction = {
                    nav().navigateAction(R.id.action_mainfragment_to_buy2PayFragment)
                }
            )
            // Either this observer or the userInfo one stops the refresh spinner, whichever emits
            // first.
            binding.meSwipe.isRefreshing = false
        }
        baseAppViewModel.userInfo.observe(viewLifecycleOwner) { data ->
            bindUserInfo(info = data)
            binding.meSwipe.isRefreshing = false
        }
        baseAppViewModel.paymentAccount.observe(viewLifecycleOwner) { paymentInfo ->
            binding.couponCountText.text = paymentInfo?.amount.toString()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.proxyClick = ProxyClick()

        // 设置下拉刷新
        binding.meSwipe.isEnabled = true
        // The listener only raises three flags on the app view model. The spinner keeps turning
        // until memberInfo or userInfo emits.
        binding.meSwipe.setOnRefreshListener {
            appViewModel().orderCreated.value = true
            appViewModel().userInfoChanged.value = true
            appViewModel().accountChanged.value = true
        }

        binding.includeCard.visibility = View.VISIBLE
        // The cached user is drawn straight away. A null value is ignored by bindUserInfo.
        bindUserInfo(info = baseAppViewModel.userInfo.value)
        // The ready flag is set last, after the binding and the refresh listener are in place.
        appViewModel().meFragmentReady.value = true
    }

    /**
     * The class is inner so its handlers can reach binding, nav() and startActivity of the
     * fragment.
     */
    inner class ProxyClick {
        private fun callPhone(phoneNumber: String) {
            // ACTION_DIAL opens the dialer with the number filled in but places no call itself.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        fun navigateAmountList() {
            nav().navigateAction(R.id.amountListFragment)
        }

        fun navigateBlackBox() {
            nav().navigateAction(R.id.action_mainfragment_to_blackBoxFragment)
        }
        fun navigateCoupon() {
            nav().navigateAction(R.id.couponFragment)
        }
        fun callContact() {
            // The number is taken from the on-screen text at tap time. Only the positive button
            // dials, and cancel does nothing.
            val phone = binding.phoneText.text.toString()
            showCommonMessage(
                title = "拨打电话",
                message = "是否拨打$phone",
                positiveButtonText = "拨打",
                positiveAction = { callPhone(phone) },
                negativeButtonText = "取消",
                negativeAction = { }
            )
        }
        fun navigateFeedback() {
            nav().navigateAction(R.id.feedbackFragment)
        }
        fun onReservedClick() {

        }
        fun navigatePayPage() {
            nav().navigateAction(R.id.payPageFragment)
        }
        fun onPlaceholderClick() {
        }

        fun navigateMyRobot() {
            nav().navigateAction(R.id.myRobotFragment)
        }

        fun navigateSettings() {
            nav().navigateAction(R.id.action_mainfragment_to_meSettingFragment)
        }

        fun navigateSubAccount() {
            nav().navigateAction(R.id.subAccountFragment)
        }

    }
}
