/*
 * Two outcomes of the app update query: a status code with the update details, or the cause of
 * failure.
 */
package com.jallalor.mds.sdk.vin;

import com.jallalor.mds.sdk.vin.bean.ApkUpdateInfo;

/**
 * Answer of the diagnostic app's update query (status: DsApkUpdatePresenter's APP_VERSION_IS_NEW …).
 */
public interface IDsApkUpdateQueryCallback {

    void apkUpdateInfo(int status, ApkUpdateInfo apkUpdateInfo);

    void checkApkUpdateFailure(Throwable throwable);
}
