/*
 * Receives the result of the function-menu resource walk: the collected list when it finishes, or
 * an error message when it fails.
 */
package com.jallalor.mds.sdk.vin.update.auto;

import com.jallalor.mds.sdk.vin.bean.DsResourceFromFunction;

import java.util.ArrayList;

public interface IGetResourceUpdateFromFunctionCallback {

    void resourceUpdateFromFunctionList(ArrayList<DsResourceFromFunction> dsResourceFromFunctions);

    void getResourceUpdateListError(String error);
}
