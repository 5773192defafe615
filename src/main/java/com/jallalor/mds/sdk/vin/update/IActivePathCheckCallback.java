/*
 * Callback that receives a list of active-path entries from a check, or an error text.
 */
package com.jallalor.mds.sdk.vin.update;

import com.jallalor.mds.sdk.vin.bean.PathFromDiagnose;

import java.util.List;

public interface IActivePathCheckCallback {

    void checkResult(List<PathFromDiagnose> versionList);

    void checkError(String error);
}
