package com.jallalor.mds.sdk.vin;

/**
 * <pre>
 * 描    述: 下载逻辑管理
 * </pre>
 */
public class DsDownloadResourcePresenter {

    /**
     * Has an empty body and performs no action.
     */
    public void downloadResource(){

    }

}
