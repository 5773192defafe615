/*
 * Checks for a brand-from-VIN library update and passes any result to BrandFromVinUpdatePresenter
 * as a background download. pause forwards the most recent check result to that presenter.
 */
package com.jallalor.mds.sdk.vin.update.auto;

import androidx.lifecycle.LifecycleOwner;

import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;
import com.jallalor.mds.sdk.vin.update.CheckBrandFromVinVersion;
import com.jallalor.mds.sdk.vin.update.IBrandFromVinCheckCallback;
import com.jallalor.mds.sdk.vin.update.okhttp.BrandFromVinUpdatePresenter;

/**
 * 自动检查BrandFromVin更新
 */
public class BrandFromVinAutoUpdatePresenter {
    private VinLibDownloadEntity mInfo;

    private final BrandFromVinUpdatePresenter mUpdatePresenter = new BrandFromVinUpdatePresenter();

    private void getBrandFromVinUpdateInfo(LifecycleOwner owner){
        new CheckBrandFromVinVersion(owner, new IBrandFromVinCheckCallback() {
            @Override
            public void checkError(String msg) {

            }

            @Override
            public void checkResult(final VinLibDownloadEntity info) {
                // The result is stored even when it is null, so pause after a "no update" result
                // passes null on.
                mInfo = info;
                if(info != null) {
                    mUpdatePresenter.update(info, true);
                }
            }
        }).checkVinLibUpdate();
    }

    public void pause(){
        // Before any check result has arrived, this passes null.
        mUpdatePresenter.pauseDownload(mInfo);
    }

    public void start(LifecycleOwner owner){
        getBrandFromVinUpdateInfo(owner);
    }
}
