/*
 * Both checks look only at the method name: "e.x" needs the e-diagnosis token, while
 * "e.user.login" and null need no token, and "ds.x" is neither.
 */
package com.jallalor.mds.sdk.vin;

/**
 * Which gateway methods need which token: the "e." methods of the e-diagnosis build take the
 * e-diagnosis token; its login method takes none.
 */
public class HttpParamMethodUtils {

    private static final String EOBD_LOGIN_METHOD = "e.user.login";

    public boolean isNeedEobdTokenMethod(String methodName) {
        return methodName != null && methodName.startsWith("e.") && !EOBD_LOGIN_METHOD.equals(methodName);
    }

    public boolean isNoTokenMethod(String methodName) {
        return methodName == null || EOBD_LOGIN_METHOD.equals(methodName);
    }
}
