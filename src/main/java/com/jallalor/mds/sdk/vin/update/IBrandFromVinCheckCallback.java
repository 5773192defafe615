/*
 * Callback that receives a VIN library download entity from a check, or an error message.
 */
package com.jallalor.mds.sdk.vin.update;

import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;

public interface IBrandFromVinCheckCallback {

    void checkResult(VinLibDownloadEntity vinLibDownloadEntity);

    void checkError(String errorMsg);
}
