package com.jallalor.mds.sdk.vin.bean;

/**
 * 清除码上传接口
 */

public class DsClearCodeUpload {


}
