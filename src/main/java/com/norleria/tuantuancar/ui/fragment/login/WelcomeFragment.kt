/*
 * Start screen that either walks a guest through a three-page banner ending in a join button, or
 * shows a splash image and then moves on to the main or login screen once the user agreement is
 * accepted. The guest, agreement and login flags all come from KvStorage, so the branch taken in
 * initView depends on what earlier runs stored there. Accepting the agreement stores the flag and
 * asks UMLink for install parameters and the launching intent's link. It then leaves through the
 * same launchMainOrLogin path as the delayed splash. The link callbacks write what they receive to
 * the debug log, and back press closes the hosting activity.
 */
package com.norleria.tuantuancar.ui.fragment.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.viewpager2.widget.ViewPager2
import app.util2.AesCrypto
import app.util2.KvStorage
import app.util2.AppLog
import com.blankj.utilcode.util.ColorUtils
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.app.wedget.banner.WelcomeBannerAdapter
import com.norleria.tuantuancar.app.wedget.banner.WelcomeBannerViewHolder
import com.norleria.tuantuancar.databinding.FragmentWelcomeBinding
import com.norleria.tuantuancar.ui.activity.LoginActivity
import com.norleria.tuantuancar.ui.activity.MainActivity
import com.norleria.tuantuancar.ui.activity.WebviewActivity
import com.zhpan.bannerview.BannerViewPager
import ext.hide
import ext.show

/**
 * 启动页
 */
class WelcomeFragment : BaseFragment<BaseViewModel, FragmentWelcomeBinding>(), UMLinkListener {

    /**
     * Pause in milliseconds before leaving the splash when the agreement was accepted on an
     * earlier run.
     */
    private val splashDelayMillis = 200L

    inner class WelcomeActions {
        /**
         * Bound as the layout's handler, this is the guest's way out of the banner: it clears the
         * first-launch flag, starts LoginActivity, finishes the host so back cannot return here,
         * and replaces the default transition with a fade.
         */
        fun onEnterLogin() {
            KvStorage.setFirstLaunch(false)
            startActivity(Intent(activity, LoginActivity::class.java))
            requireActivity().finish()
            activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private lateinit var mViewPager: BannerViewPager<String, WelcomeBannerViewHolder>
    /**
     * Items handed to the banner adapter; the array's size also decides which page counts as the
     * last one.
     */
    private var pages = arrayOf("1", "2", "3")


    override fun onError(error: String?) {
        AppLog.logDebug("zzx", "onError WelcomeActivity $error")
    }

    override fun onInstall(params: java.util.HashMap<String, String>?, uri: Uri?) {
        AppLog.logDebug("zzx", "onInstall WelcomeActivity $params")
        AppLog.logDebug("zzx", "onInstall WelcomeActivity $uri")
    }

    override fun onLink(path: String?, params: java.util.HashMap<String?, String?>?) {
        AppLog.logDebug("zzx", "onLink WelcomeActivity $path")
        AppLog.logDebug("zzx", "onLink WelcomeActivity $params")
        // Reads the usrid parameter and runs it through AesCrypto.decryptOrOriginal; a null map or
        // absent key leaves userid null, and the value only reaches the debug log.
        var userid: String? = null
        if (params != null) {
            val token = params["usrid"]
            userid = if (token != null) {
                AesCrypto.decryptOrOriginal(token)
            } else {
                null
            }
        }
        AppLog.logDebug("zzx", "userid: WelcomeActivity $userid")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.handler = WelcomeActions()
        mViewPager = binding.bannerPager as BannerViewPager<String, WelcomeBannerViewHolder>
        // Guests get the banner. With three pages, selecting position 2 shows the join button and
        // any other position hides it, so swiping back from the end hides it again.
        if (KvStorage.isGuest()) {
            binding.welcomeImage.hide()
            mViewPager.setAdapter(WelcomeBannerAdapter())
                .setLifecycleRegistry(lifecycle)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        if (position == pages.size - 1) {
                            binding.welcomeJoin.show()
                        } else {
                            binding.welcomeJoin.hide()
                        }
                    }
                })
                .create(pages.toList())
        } else {
            binding.welcomeImage.show()
            // With the agreement already stored, the fragment leaves after splashDelayMillis;
            // otherwise the agreement dialog decides whether to continue or close.
            if (KvStorage.isAgreed()) {
                mViewPager.postDelayed(
                    { launchMainOrLogin() },
                    splashDelayMillis
                )
            } else {
                showAgreement()
            }
        }

        // The callback is enabled from the start, so back closes the activity instead of popping
        // the fragment. Tying it to viewLifecycleOwner removes it when the view is destroyed.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun launchMainOrLogin() {
        // The delayed post can run after the fragment is detached, so both the activity reference
        // and isAdded are checked before anything is started.
        val currentActivity = activity ?: return
        if (!isAdded) return
        if (KvStorage.isLoggedIn()) {
            startActivity(Intent(currentActivity, MainActivity::class.java))
        } else {
            startActivity(Intent(currentActivity, LoginActivity::class.java))
        }
        // Finishing takes the splash off the back stack, and the fade is applied after finish so
        // it replaces that exit animation.
        currentActivity.finish()
        currentActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * 显示用户协议弹窗
     */
    private fun showAgreement() {
        showCommonMessage(
            "用户协议和隐私政策概要",
            "感谢你选择团团车!为保障您的权利，在使用我们的服务前，请通过《团团车隐私政策》了解我们对于个人信息的使用情况与您所享有的相关权利。我们将严格按照以上文件为你提供服务，并以专业的技术为你的信息安全保驾护航，您可以通过阅读完整版《团团车隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。",
            "同意",
            { it ->
                KvStorage.setAgreed(true)
                // The agreed flag is stored first, so the next launch takes the delayed splash
                // path. UMLink then receives the install-parameter request and the launching
                // intent's data URI, reporting back to this fragment's listener callbacks, before
                // the fragment leaves.
                MobclickLink.getInstallParams(this.activity,false, this)
                val data = activity?.intent?.data
                MobclickLink.handleUMLinkURI(activity, data, this)
                launchMainOrLogin()
            },
            "拒绝",
            {
                // Refusing closes the activity and leaves the flag unset, so the dialog appears
                // again on the next launch.
                activity?.finish()
            },
            true,
            false
        ).apply {
            // Draws the policy title inside the message in the main colour and makes it open
            // WebviewActivity with url and title extras.
            setTextAndAction("《团团车隐私政策》", ColorUtils.getColor(R.color.mainColor)) {
                val intent = Intent(activity, WebviewActivity::class.java)
                intent.putExtra("url", "https://mp.appvendor.example/#/privacy")
                intent.putExtra("title", "隐私政策")
                activity?.startActivity(intent)

            }
        }
    }

}
