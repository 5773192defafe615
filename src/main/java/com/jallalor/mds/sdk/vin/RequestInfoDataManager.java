/*
 * Holds the app context, the preference store and a token kept in memory and persisted as JSON.
 * init must run first; before that the store is null and the resulting exception is swallowed, so
 * getEodbToken returns null and saveEobdToken keeps the token only in memory.
 */
package com.jallalor.mds.sdk.vin;

import android.content.Context;
import android.text.TextUtils;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.vin.bean.EobdTokenResponse;

/**
 * 说明：请求信息数据管理器
 */
public class RequestInfoDataManager {

    private AppPrefs mSharedFileUtils;

    private EobdTokenResponse.EobdToken eodbToken;
    public String guid;

    private Context mContext;


    public Context getContext() {
        return mContext;
    }

    public EobdTokenResponse.EobdToken getEodbToken() {
        // Once cached, the preferences are not read again; an empty entry or a parse failure
        // leaves null, and the read is retried on the next call.
        if (eodbToken == null) {
            try {
                final String googleST = mSharedFileUtils.getEodbToken();
                if (!TextUtils.isEmpty(googleST)) {
                    eodbToken = GsonUtils.fromJson(googleST, EobdTokenResponse.EobdToken.class);
                }
            } catch (final Exception e) {
                //empty
            }
        }
        return eodbToken;
    }

    public void init(final Context context, final AppPrefs sharedFileUtils) {
        mContext = context;
        mSharedFileUtils = sharedFileUtils;
    }

    public void saveEobdToken(final EobdTokenResponse.EobdToken eobdToken) {
        // Set in memory before persisting, so a failed write still leaves the token visible
        // through getEodbToken.
        eodbToken = eobdToken;
        try {
            mSharedFileUtils.setEodbToken(GsonUtils.toJsonStr(eobdToken));
        } catch (final Exception e) {
            //empty
        }
    }
}
