package com.jallalor.mds.sdk.vedu.login.bean;

import java.io.Serializable;

/**
 * 登录账号的权限
 */
public class AuthoritiesBean implements Serializable {
}
