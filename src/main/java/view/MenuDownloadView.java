/*
 * Callback contract for a menu download: one status callback, plus activity and HTTP progress
 * access inherited from the provider interfaces.
 */
package view;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.base.HttpProgressProvider;
import com.jallalor.mds.sdk.httpbean.DownloadMenuBean;

/**
 * View of MenuDownloadPresenter: status 0 menu downloaded, 1 new menu available, 2 failed.
 */
public interface MenuDownloadView extends ActivityProvider, HttpProgressProvider {
    void onMenuStatus(int status, DownloadMenuBean menu);
}
