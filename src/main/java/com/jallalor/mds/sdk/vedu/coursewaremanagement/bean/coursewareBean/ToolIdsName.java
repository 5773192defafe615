package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 工具名称
 */
public class ToolIdsName implements Serializable {
}
