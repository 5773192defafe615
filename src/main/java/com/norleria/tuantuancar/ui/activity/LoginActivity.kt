/*
 * Login screen that also receives deep-link data from the UMLink SDK. On start it asks for install
 * parameters and hands the launching intent's URI to the link handler, with this activity as the
 * listener for both. The install callback takes the usrid query parameter, passes it through
 * AesCrypto.decryptOrOriginal, and publishes the result to the view model's sharedUserId.
 */
package com.norleria.tuantuancar.ui.activity

import android.net.Uri
import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.norleria.tuantuancar.R
import com.norleria.tuantuancar.app.base.BaseActivity
import com.norleria.tuantuancar.databinding.ActivityLoginBinding
import com.norleria.tuantuancar.viewmodel.LoginRegisterViewModel

import app.util2.AesCrypto
import app.util2.AppLog

/**
 * @description 登录界面
 */
class LoginActivity : BaseActivity<LoginRegisterViewModel, ActivityLoginBinding>(), UMLinkListener {


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarColor(R.color.transparent)
            navigationBarColor(R.color.transparent)
            init()
        }
        MobclickLink.getInstallParams(this, false, this);

        MobclickLink.handleUMLinkURI(this, intent.data, this);
    }

    override fun initData() {
    }

    override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
        AppLog.logDebug("zzx","onInstall LoginActivity p0:$params  p1:$uri")
        // Null when there is no URI or no usrid parameter; sharedUserId is then set to null rather
        // than left unchanged.
        val usridEnc = uri?.getQueryParameter("usrid")
        AppLog.logDebug("zzx","usridEnc: LoginActivity ${usridEnc}")
        val userid = if(usridEnc==null) null else AesCrypto.decryptOrOriginal(usridEnc)
        AppLog.logDebug("zzx","userid: LoginActivity $userid")
        viewModel.sharedUserId.value = userid
    }

    override fun onError(error: String?) {
        AppLog.logDebug("zzx","onError LoginActivity "+error)
    }

    override fun onLink(path: String?, params: HashMap<String, String>?) {
        AppLog.logDebug("zzx","onLink LoginActivity  p0:$path  p1:$params")
    }


}
