/*
 * Hands each incoming intent to the WeChat API, which calls back onResp with the result; onResp
 * maps errCode into payStatus and closes the screen.
 */
package com.norleria.tuantuancar.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norleria.tuantuancar.app.appViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat starts this with its answer to WechatPayHelper's PayReq; the pay screens read the result from payStatus
 * (1 paid, 0 failed, -1 cancelled).
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private val api by lazy { WXAPIFactory.createWXAPI(this, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api.handleIntent(intent, this)
        // The screen closes right after handing over the intent, so it never stays visible.
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        appViewModel.payStatus.value = when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> 1
            BaseResp.ErrCode.ERR_USER_CANCEL -> -1
            else -> 0
        }
        finish()
    }
}
