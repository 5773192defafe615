/*
 * Maps an unpaged server reply with a single data payload of type T. Both checks test only result
 * and return false when it is null.
 */
package com.jallalor.mds.sdk.okhttp.request;

/**
 * @description
 * respond 格式，无分页
 */

public class BaseResponseVo<T> {
    public T data;
    public String message;
    public String result;

    public boolean isInvalidParam() {
        return HttpRespondCode.RESPONSE_INVALID_PARAMETER.equals(this.result);
    }

    public boolean isSuccess() {
        return HttpRespondCode.RESPONSE_SUCCESS.equals(this.result);
    }
}
