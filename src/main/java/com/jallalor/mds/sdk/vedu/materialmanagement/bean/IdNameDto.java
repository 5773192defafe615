package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import java.io.Serializable;

/**
 * id 与名称
 */
public class IdNameDto implements Serializable {
}
