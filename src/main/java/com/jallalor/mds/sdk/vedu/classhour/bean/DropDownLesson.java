package com.jallalor.mds.sdk.vedu.classhour.bean;

import java.io.Serializable;

/**
 * 下拉列表中的课时
 */
public class DropDownLesson implements Serializable {
}
