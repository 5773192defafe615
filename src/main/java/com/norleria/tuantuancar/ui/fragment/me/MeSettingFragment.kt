/*
 * Settings screen for the "me" section. It shows the profile, push-notification state,
 * verification status and the size of a download cache folder, and turns taps into navigation,
 * confirmation dialogs or view-model calls. initView binds a ProxyClick instance into the layout.
 * createObserver wires LiveData from appViewModel, eventViewModel and the two view models back
 * into the views. It also saves the push state returned by the server into KvStorage, which is
 * where toSwitchPush reads it from. lazyLoadData requests the verification status that
 * navigateToAuth reads later.
 */
package com.norleria.tuantuancar.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util2.KvStorage
import app.util2.AppLog
import media.picker.PictureSelector
import com.bumptech.glide.Glide
import com.blankj.utilcode.util.FileUtils
import com.norleria.jetpackmvvm.base.appContext
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.jetpackmvvm.base.isNicknameHidden
import com.norleria.jetpackmvvm.ext.nav
import com.norleria.jetpackmvvm.ext.navigateAction
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.eventViewModel
import com.norleria.tuantuancar.app.base.BaseFragment
import com.norleria.tuantuancar.app.ext.showCommonMessage
import com.norleria.tuantuancar.databinding.FragmentSettingBinding
import com.norleria.tuantuancar.ui.activity.LoginActivity
import com.norleria.tuantuancar.ui.activity.WebviewActivity
import com.norleria.tuantuancar.viewmodel.MeViewModel
import com.norleria.tuantuancar.viewmodel.RewardViewModel
import java.io.File

class MeSettingFragment : BaseFragment<MeViewModel, FragmentSettingBinding>() {

    /**
     * Click handlers referenced from the layout binding. The class is inner so it can reach the
     * fragment's view models, nav() and downloadDir.
     */
    inner class ProxyClick {
        /**
         * 头像点击
         */
        fun onAvatarClick() {
            openPictureSelector()
        }

        /**
         * 清除缓存确认弹框
         */
        fun clearJBTCache() {
            // Only the positive button does anything: it deletes the cache folder and then
            // refreshes the size label.
            this@MeSettingFragment.showCommonMessage("清除缓存", "确定清除缓存吗？", positiveAction = {
                deleteCacheFiles()
            }, negativeButtonText = "取消")
        }


        /**
         * Deletes downloadDir recursively and only logs the outcome. Both exception types are
         * caught, so control always reaches the size refresh below.
         */
        private fun deleteCacheFiles() {
            try {
                val targetDir = downloadDir

                // 1. 目录存在性验证
                if (!targetDir.exists()) {
                    AppLog.instance.logDebug("dev_Delete", "无需删除：目录不存在")
                } else {
                    // 2. 递归删除操作
                    val success = FileUtils.delete(targetDir)

                    // 3. 删除结果验证
                    if (success) {
                        AppLog.instance.logDebug("Delete", "删除成功")
                    } else {
                        AppLog.instance.logDebug("dev_Delete", "部分文件删除失败")
                    }
                }
            } catch (e: SecurityException) {
                // 正确处理安全异常
                AppLog.instance.logDebug("dev_Delete", "安全异常：${e.message}")
            } catch (e: Exception) {
                // 处理其他异常
                AppLog.instance.logDebug("dev_Delete", "未知错误：${e.message}")
            }
            // Runs after success, partial failure or a caught exception, so the label shows
            // whatever is still on disk.
            updateCacheSize()
        }

        fun navigateToLogoff() {
            nav().navigateAction(R.id.logoffFragment)
        }

        fun navigateToAddress() {
            nav().navigateAction(R.id.action_meSettingFragment_to_addressFragment)
        }

        fun logout() {
            // Stored user info is cleared before LoginActivity starts. Finishing the host activity
            // afterwards takes this screen off the back stack.
            this@MeSettingFragment.showCommonMessage("退出登录", "退出登录将不能进行查询", "退出", {
                KvStorage.instance.saveUserInfo(null)
                activity?.startActivity(
                    Intent(
                        this@MeSettingFragment.activity,
                        LoginActivity::class.java
                    )
                )
                activity?.finish()
            }, "取消", {
            }, positiveTextColor = -65536)
        }

        fun navigateToVersion() {
            nav().navigateAction(R.id.versionFragment)
        }

        fun navigateToAuth() {
            // This value comes from queryAuthIden in lazyLoadData. If it hasn't arrived yet it is
            // null, and the user is sent to step 1.
            val faceVerifyInfo = rewardViewModel.faceVerifyInfo.value
            if (faceVerifyInfo?.verify_result == 1) { // 验证通过
                nav().navigateAction(R.id.authIdenFragment)
            } else { // 验证失败或未验证
                nav().navigateAction(R.id.authIdenStep1Fragment)
            }
        }

        fun navigateToCarDealer() {
            nav().navigateAction(R.id.action_meSettingFragment_to_carDealerFragment)
        }

        fun navigateToPhoneModify() {
            nav().navigateAction(R.id.action_meSettingFragment_to_phoneModifyFragment)
        }

        fun openPrivacyPolicy() {
            val intent = Intent(this@MeSettingFragment.activity, WebviewActivity::class.java)
            intent.putExtra("url", "https://mp.appvendor.example/#/privacy")
            intent.putExtra("title", "隐私政策")
            activity?.startActivity(intent)
        }

        fun toSwitchPush() {
            // Defaults to true when nothing is stored, the same as initView. The confirm action
            // sends the opposite of this value. The stored flag is not changed here; the
            // pushSwitch observer updates it once the response arrives.
            val isOpen = KvStorage.instance.getUserBoolean("isPushOpen", true);
            val content = if (isOpen) "关闭" else "开启"
            this@MeSettingFragment.showCommonMessage(
                "消息通知",
                "是否${content}个性化推荐消息通知",
                "确定", {
                    viewModel.switchPersonalPush(!isOpen);
                }, "取消")
        }

    }

    /**
     * State for the hidden title-tap counter in createObserver.
     */
    private var lastClickTime: Long = 0
    private var clickCount = 0

    val rewardViewModel: RewardViewModel by viewModels()

    /**
     * Called from initView and on every userInfo change. The dealer text is only overwritten when
     * it is non-empty, so otherwise the layout's existing text stays.
     */
    private fun bindUserInfo() {
        val userInfo = appViewModel.userInfo.value;
        Glide.with(this)
            .load(userInfo?.avatar)
            .circleCrop()
            .placeholder(R.drawable.icon_me_head)
            .into(binding.ivHead)
        binding.tvPhone.setText(userInfo?.mobile);
        binding.tvAddr.setText(userInfo?.address_count.toString());
        if (!TextUtils.isEmpty(userInfo?.dealer)) {
            binding.tvCarDealer.text = userInfo?.dealer //经销商
        }
    }

    private fun navigateToTestFragment() {
        nav().navigateAction(R.id.testFragment)
    }

    /**
     * Evaluated once when the fragment is constructed. deleteCacheFiles and updateCacheSize both
     * use it.
     */
    val downloadDir: File = File(appContext.getExternalFilesDir(null), "MDS/JBT_SDK/Download") // 缓存目录

    /**
     * 打开图片选择器
     */
    fun openPictureSelector() {
        // Request code 114 must match the key read from pickedImages in createObserver, or the
        // picked path is ignored.
        PictureSelector.create(activity, 114).startSelectWithCrop(
            true, 300, 300,
            1, 1
        )
    }

    override fun createObserver() {
        //监听选择图片后事件
        eventViewModel.pickedImages.observe(viewLifecycleOwner) { resultMap: Map<Int, String> ->
            val imgPath = resultMap[114] ?: return@observe
            viewModel.uploadAvatar(imgPath)
        }
        appViewModel.userInfo.observe(viewLifecycleOwner) { bindUserInfo() }
        rewardViewModel.faceVerifyInfo.observe(viewLifecycleOwner, Observer {
            binding.tvAuth.text = if (it?.verify_result == 1) "已认证" else "未认证"
        })
        // Taps less than 300 ms apart are counted. A longer gap restarts the count at 1. Example:
        // six quick taps take the count 1→6, which resets it to 0 and opens the test screen. If
        // the fifth tap comes 400 ms after the fourth, the count drops back to 1.
        titleView?.setOnTitleclickListener { v ->
            val currentTime = System.currentTimeMillis()
            // 如果点击间隔超过300毫秒，则重置计数
            if (clickCount != 0 && currentTime - lastClickTime > 300) {
                clickCount = 1
            } else {
                clickCount++
            }
            lastClickTime = currentTime
            // 当点击次数达到6次时触发跳转
            if (clickCount >= 6) {
                clickCount = 0;
                // 点击次数满足条件重置记录
                navigateToTestFragment()
            }
        }
        // push_enabled == 1 means on and any other value means off. The result is saved so the
        // next toSwitchPush offers the opposite action.
        viewModel.pushSwitch.observe(viewLifecycleOwner, Observer {
            if (it.push_enabled == 1) {
                binding.tvPush.text = "开启"
                KvStorage.instance.putUserBoolean("isPushOpen", true)
            } else {
                binding.tvPush.text = "关闭"
                KvStorage.instance.putUserBoolean("isPushOpen", false)
            }
        })
    }

    /**
     * 此处进行鉴权接口请求
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // Fills rewardViewModel.faceVerifyInfo, which drives the auth label and navigateToAuth.
        rewardViewModel.queryAuthIden()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.proxyClick = ProxyClick()
        bindUserInfo()
        if (isNicknameHidden()) {
            binding.layoutNickname.visibility = View.GONE
        }
        val pushOpen = KvStorage.instance.getUserBoolean("isPushOpen", true);
        binding.tvPush.text = if (pushOpen) "打开" else "关闭"
        updateCacheSize()

    }

    private fun updateCacheSize() {
        if (downloadDir.exists()) {
            // FileUtils.getSize returns a formatted string, so it goes into the label as is. A
            // missing folder shows a fixed zero instead.
            val cacheSize = FileUtils.getSize(downloadDir)
            binding.tvCacheSize.text = cacheSize
        } else {
            binding.tvCacheSize.text = "0MB"
        }
    }

    override fun initData() {

    }
}
