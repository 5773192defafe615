/*
 * Copies the fields of a WechatPayBean into a WeChat Open SDK PayReq, adds the fixed package
 * value, and sends it through an API instance created for the bean's appid.
 */
package app.feature

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norleria.jetpackmvvm.base.appContext
import com.norleria.tuantuancar.data.model.bean.WechatPayBean

/**
 * 微信支付
 */
object WechatPayHelper {
    fun pay(payBean: WechatPayBean) {
        val req = PayReq()
        req.appId = payBean.appid
        req.partnerId = payBean.mchid
        req.packageValue = "Sign=WXPay"
        req.nonceStr = payBean.noncestr
        req.timeStamp = payBean.timestamp
        req.sign = payBean.paysign
        req.prepayId = payBean.prepay_id
        WXAPIFactory.createWXAPI(appContext, payBean.appid).sendReq(req)
    }
}
