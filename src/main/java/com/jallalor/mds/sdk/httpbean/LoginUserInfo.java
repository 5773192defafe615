package com.jallalor.mds.sdk.httpbean;

/**
 * An entry of LoginBean's UserInfoList; nothing reads its fields, so it declares none.
 */
public class LoginUserInfo {
}
