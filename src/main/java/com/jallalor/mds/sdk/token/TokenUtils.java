/*
 * Hands out tokens per platform code, reusing a cached token while it is fresh and otherwise
 * starting an ApplyToken request. getToken stores the platform code and the callback in fields
 * that the cache check and result handlers read later, so a second call before a result arrives
 * replaces both.
 */
package com.jallalor.mds.sdk.token;

import android.content.Context;

import java.util.HashMap;

public class TokenUtils {
    private static TokenUtils mTokenUtils;
    /**
     * This one instance, with a null token and zero fields, is delivered on every failure.
     */
    private TokenInfoBean mEmptyTokenInfoBean = new TokenInfoBean();
    private HashMap<Integer, TokenInfoBean> mPlatformTokenInfoBeanMap = new HashMap<>();
    private IApplyTokenCallback mCallback;
    private int mCurrentPlatFormCode;

    private TokenUtils() {
    }


    private void applyToken(Context context) {
        new ApplyToken(context) {
            @Override
            void applyTokenSuccess(TokenInfoBean tokenInfoBean) {
                handleResult(tokenInfoBean);
            }

            @Override
            void appleTokenFailure() {
                mCallback.applyTokenResult(mEmptyTokenInfoBean);
            }
        };
    }

    private boolean checkTokenValid() {
        boolean tokenValid = false;
        // The caller must ensure the map holds mCurrentPlatFormCode; an origin time of 0 counts as
        // invalid.
        long tokenOriginTime = mPlatformTokenInfoBeanMap.get(mCurrentPlatFormCode).getTokenOriginTime();
        if (tokenOriginTime == 0) {
            return tokenValid;
        }
        // A token is valid until ten minutes before expiry: for a 7,200,000 ms duration it is
        // reused for 6,600,000 ms (110 minutes) after receipt.
        tokenValid = (System.currentTimeMillis() - tokenOriginTime) < (mPlatformTokenInfoBeanMap.get(mCurrentPlatFormCode).getTokenDuration() - 600000);
        return tokenValid;
    }

    public static TokenUtils getInstance() {
        if (mTokenUtils == null) {
            mTokenUtils = new TokenUtils();
        }
        return mTokenUtils;
    }

    private void handleResult(TokenInfoBean tokenInfoBean) {
        int temPlatformCode = tokenInfoBean.getPlatformCode();
        if (temPlatformCode == 0) {
            mCallback.applyTokenResult(mEmptyTokenInfoBean);
            return;
        }
        tokenInfoBean.setTokenOriginTime(System.currentTimeMillis());
        tokenInfoBean.setTokenDuration((long) tokenInfoBean.getTokenDuration() * 60 * 60 * 1000);
        // Stored under the platform code from the response, which is not necessarily the one
        // requested.
        mPlatformTokenInfoBeanMap.put(temPlatformCode, tokenInfoBean);
        mCallback.applyTokenResult(mPlatformTokenInfoBeanMap.get(temPlatformCode));
    }

    public void getToken(int platFormCode, Context context, IApplyTokenCallback iApplyTokenCallback) {
        if (platFormCode==0){
            // Code 0 is replaced by the same default platform code that ApplyToken sends.
            mCurrentPlatFormCode = Integer.valueOf("6665001");
        }else {
            mCurrentPlatFormCode = platFormCode;

        }
        mCallback = iApplyTokenCallback;
        if (mPlatformTokenInfoBeanMap.get(mCurrentPlatFormCode) != null && checkTokenValid()) {
            mCallback.applyTokenResult(mPlatformTokenInfoBeanMap.get(mCurrentPlatFormCode));
        } else {
            applyToken(context);
        }
    }
}
