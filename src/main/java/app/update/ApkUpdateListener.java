/*
 * Callback contract for an APK update check, combining the two provider interfaces it extends with
 * one result method.
 */
package app.update;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.base.HttpProgressProvider;
import com.jallalor.mds.sdk.httpbean.CheckApkUpdateBean;

public interface ApkUpdateListener extends ActivityProvider, HttpProgressProvider {
    /**
     * Receives whether an update was found, together with the bean describing the check.
     */
    void onApkUpdateChecked(boolean hasApkUpdate, CheckApkUpdateBean apkUpdateBean);
}
