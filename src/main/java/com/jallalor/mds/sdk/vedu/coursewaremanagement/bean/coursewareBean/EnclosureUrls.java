package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 附件地址
 */
public class EnclosureUrls implements Serializable {
}
