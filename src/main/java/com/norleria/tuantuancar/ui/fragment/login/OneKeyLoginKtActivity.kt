/*
 * Runs a one-tap login with the device's number: it asks UMVerifyHelper for a login token and acts
 * as its own token listener. A token goes to viewModel.loginOneKey, and the userInfo observer then
 * saves the user to KvStorage, publishes it on appViewModel, opens MainActivity and closes this
 * screen. A failed token shows the message in tvResult and a toast, then moves to LoginActivity.
 */
package com.norleria.tuantuancar.ui.fragment.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.util2.KvStorage
import com.norleria.jetpackmvvm.base.appViewModel
import com.norleria.tuantuancar.databinding.ActivityUmLoginBinding
import com.norleria.tuantuancar.ui.activity.LoginActivity
import com.norleria.tuantuancar.ui.activity.MainActivity
import com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel
import com.umeng.umverify.UMTokenResultListener
import com.umeng.umverify.UMVerifyHelper
import toast.ToastHelper

/**
 * 友盟一键登录：取本机号码的登录 token 换用户信息；取不到回到短信登录
 */
class OneKeyLoginKtActivity : AppCompatActivity(), UMTokenResultListener {
    private lateinit var binding: ActivityUmLoginBinding
    private lateinit var viewModel: LoginRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUmLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[LoginRegisterViewModel::class.java]
        // The observer is registered before the token request starts, so the user info produced
        // from the token has somewhere to go.
        viewModel.userInfo.observe(this) { userInfo ->
            KvStorage.saveUserInfo(userInfo)
            appViewModel.userInfo.value = userInfo
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        UMVerifyHelper.getInstance(this, this).getLoginToken(this, 5000)
    }

    override fun onTokenSuccess(token: String) {
        viewModel.loginOneKey(token)
    }

    override fun onTokenFailed(message: String) {
        binding.tvResult.text = message
        ToastHelper.show(message)
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }
}
