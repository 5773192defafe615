/*
 * Wraps a DiagnosePathInfo together with a download Progress. The copying constructor uses
 * reflection over the source's public getters and passes each value to the same-named setter on
 * the new object. Only properties with both a public getX and a public setX of the same type are
 * copied. The no-argument constructor leaves every field at its default.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.vin.bean.DiagnosePathInfo;

import java.lang.reflect.Method;

public class ActivePathUpdateDate extends DiagnosePathInfo {
    public static final String TAG = ActivePathUpdateDate.class.getSimpleName();
    private Progress mProgress;

    public Progress getProgress() {
        return mProgress;
    }

    public void setProgress(Progress mProgress) {
        this.mProgress = mProgress;
    }

    /**
     * Matches by name: for a getter getFoo returning T, it looks up setFoo(T) on the target. A
     * getter with no such setter throws NoSuchMethodException, which is caught and printed, and
     * the loop moves on to the next method. Boolean getters starting with "is" are never visited.
     */
    public void vehicleDataToDownloadVehicleData(ActivePathUpdateDate wcDownloadVehicleData, DiagnosePathInfo wcVehicleData) {
        Class wcVehicleDataClass = wcVehicleData.getClass();
        Method[] methods = wcVehicleDataClass.getMethods();
        for (Method method : methods) {
            try {
                if (!(method.getName().startsWith("get"))) {
                    continue;
                }
                // getClass starts with "get" but has no setter, so it is skipped before any
                // lookup.
                if (method.getName().equals("getClass")) {
                    continue;
                }

                Object value = method.invoke(wcVehicleData);
                Class wcDownloadVehicleDataClass = wcDownloadVehicleData.getClass();
                // The exact return type is used as the parameter type, so setFoo(long) does not
                // match a getter returning Long.
                Method setMethod = wcDownloadVehicleDataClass.getMethod(method.getName().replaceFirst("get", "set"), method.getReturnType());
                setMethod.invoke(wcDownloadVehicleData, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ActivePathUpdateDate(DiagnosePathInfo wcVehicleData) {
        vehicleDataToDownloadVehicleData(this, wcVehicleData);
    }

    public ActivePathUpdateDate() {
    }
}
