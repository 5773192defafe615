package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 材料名称
 */
public class MaterialIdsName implements Serializable {
}
