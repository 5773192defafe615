/*
 * Adds three payment status string constants, paid, unpaid and pay-expire, to the diagnose-upload
 * query response it extends.
 */
package com.jallalor.mds.sdk.vin.bean;

public class RspPayQuery extends RspDiagnoseUploadQuery {

    /**
     * 已支付
     */
    public static final String STATUS_PAID = "paid";

    /**
     * 未支付
     */
    public static final String STATUS_UNPAID = "unpaid";

    /**
     * 支付过期
     */
    public static final String STATUS_PAY_EXPIRE = "pay-expire";

}
