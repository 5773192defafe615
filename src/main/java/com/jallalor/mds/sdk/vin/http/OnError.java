/*
 * Example: if onError returns true nothing more happens, while false prints the stack trace. A
 * null message is passed on as is, and exceptions from onError escape accept.
 */
package com.jallalor.mds.sdk.vin.http;

import io.reactivex.functions.Consumer;

/**
 * Error consumer of the RxHttp requests: hands the throwable and its message to onError; an error that onError
 * does not take (returns false) is logged.
 */
public interface OnError extends Consumer<Throwable> {

    @Override
    default void accept(Throwable throwable) throws Exception {
        if (!onError(throwable, throwable.getMessage())) {
            throwable.printStackTrace();
        }
    }

    boolean onError(Throwable throwable, String errorMsg) throws Exception;
}
