package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 检测项id
 */
public class DetectItemIds implements Serializable {
}
