package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 图片上标注点的坐标
 */
public class XAndYDto implements Serializable {
}
