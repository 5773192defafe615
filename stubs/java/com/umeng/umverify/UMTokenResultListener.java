// Stand-in for the Umeng one-key login SDK (umverify): the answer to a token request.
package com.umeng.umverify;

public interface UMTokenResultListener {
    void onTokenSuccess(String token);

    void onTokenFailed(String message);
}
