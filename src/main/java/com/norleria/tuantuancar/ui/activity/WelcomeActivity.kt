/*
 * Launch screen that finishes at once when its intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT.
 */
package com.norleria.tuantuancar.ui.activity

import android.content.Intent
import android.os.Bundle

import com.norleria.jetpackmvvm.base.viewmodel.BaseViewModel
import com.norleria.tuantuancar.app.base.BaseActivity
import com.norleria.tuantuancar.databinding.ActivityWelcomeBinding

/**
 * @description 欢迎界面
 */
class WelcomeActivity : BaseActivity<BaseViewModel, ActivityWelcomeBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // 如果是被带到前台启动的，说明这是一个多余的activity
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // finish only schedules the close, so the return is what stops the rest of initView.
            finish()
            return
        }
    }


}
