package com.jallalor.mds.sdk.isuzu;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

/**
 * 故障码详细信息的应答
 */
public class GetIsuzuFaultCodeInfoBean extends BaseHttpRespond {
}
