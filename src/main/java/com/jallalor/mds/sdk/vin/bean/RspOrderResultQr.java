/*
 * Payment-result response holding one MergePayResultInfo as data. The TAG_* fields give the string
 * codes "0", "1" and "2" for callers to compare against; this class compares nothing itself.
 */
package com.jallalor.mds.sdk.vin.bean;

import com.jallalor.mds.sdk.scanPhone.bean.MergePayResultInfo;

/**
 * 查询支付结果
 */
public class RspOrderResultQr extends BaseRsp {

    /**
     * 其他支付标签，用作支付码轮询中，特殊状态的判断
     * <p>
     * 未支付
     */
    public static String TAG_NOTPAY = "0";

    /**
     * 部分支付
     */
    public static String TAG_PARTPAY = "1";

    /**
     * 全部支付
     */
    public static String TAG_COMPLETED = "2";

    private MergePayResultInfo data;

    public MergePayResultInfo getData() {
        return data;
    }

    public void setData(MergePayResultInfo data) {
        this.data = data;
    }
}
