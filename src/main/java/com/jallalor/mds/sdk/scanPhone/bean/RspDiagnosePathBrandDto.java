/*
 * Empty response subclass; every field and method it has is inherited from BaseRsp.
 */
package com.jallalor.mds.sdk.scanPhone.bean;

import com.jallalor.mds.sdk.vin.bean.BaseRsp;

public class RspDiagnosePathBrandDto extends BaseRsp{

}
