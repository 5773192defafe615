/*
 * Base type for request callbacks: the constructor resolves the response type T by reflection, and
 * OkHttpRequest uses mType to decide how to parse the body before it calls the hooks.
 */
package com.jallalor.mds.sdk.okhttp.request;

import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求回调。mType 是子类给出的泛型参数，响应体按它解析；没有泛型参数时按 Object 解析
 */
public abstract class BaseOkHttpCallback<T> {

    public Type mType;

    /**
     * Resolved at construction, so a subclass must fix T in its declaration, for example as an
     * anonymous class, for mType to be more than Object.
     */
    public BaseOkHttpCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * 沿父类向上找第一个给出具体类型的泛型参数
     */
    public static Type getSuperclassTypeParameter(Class<?> subclass) {
        // Type variables are skipped. For class A extends SimpleOkHttpCallback<List<User>>, A's
        // superclass gives List<User>. SimpleOkHttpCallback<T> itself gives only T, so a plain new
        // SimpleOkHttpCallback<String>() resolves to Object.
        for (Class<?> c = subclass; c != null && c != BaseOkHttpCallback.class; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return $Gson$Types.canonicalize(argument);
                }
            }
        }
        return Object.class;
    }

    /**
     * 请求发出前调用，返回 false 时不发送
     */
    public abstract boolean onRequestBefore(Request request);

    /**
     * 收到响应后、解析前调用（在请求线程）
     */
    public abstract void onRequestComplete(Response response);

    /**
     * 网络错误，没有响应
     */
    public abstract void onRequestFailure(Request request, IOException e);

    public abstract void onSuccess(Response response, T t);

    /**
     * 响应码不是 2xx 或响应体不能解析
     */
    public abstract void onError(Response response, int code, Exception e);

    /**
     * token 失效（401/402/403，或结果码 0012）
     */
    public abstract void onTokenError(Response response, int code);
}
