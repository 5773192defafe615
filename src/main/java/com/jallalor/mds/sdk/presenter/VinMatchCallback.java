/*
 * Receives VIN match results: an error message, one match path to choose, or activation paths.
 */
package com.jallalor.mds.sdk.presenter;

import com.jallalor.mds.sdk.vin.bean.ActivatePathList;
import com.jallalor.mds.sdk.vin.bean.MatchVin.MatchPathInfo;

public interface VinMatchCallback {
    void onMatchError(String errorMsg);
    void chooseMatchInfo(MatchPathInfo pathInfo);
    void onActivatePaths(ActivatePathList pathList);
}
