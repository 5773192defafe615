/*
 * Extends VehicleData with a download Progress. Its copying constructor fills the new object from
 * a VehicleData through reflection, pairing each public getX with a setX of the same return type.
 * The no-argument constructor leaves every field at its default.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.model.Progress;

import java.lang.reflect.Method;

public class DownloadVehicleData extends VehicleData {
    public static final String TAG = DownloadVehicleData.class.getSimpleName();
    private Progress mProgress;

    public Progress getProgress() {
        return mProgress;
    }

    public void setProgress(Progress mProgress) {
        this.mProgress = mProgress;
    }

    /**
     * A getter without a matching public setter raises an exception that is caught and printed, so
     * copying continues with the next method. When the source is itself a DownloadVehicleData,
     * getProgress matches setProgress, and the same Progress reference is shared with the source.
     */
    public void vehicleDataToDownloadVehicleData(DownloadVehicleData wcDownloadVehicleData, VehicleData wcVehicleData) {
        Class wcVehicleDataClass = wcVehicleData.getClass();
        Method[] methods = wcVehicleDataClass.getMethods();
        for (Method method : methods) {
            try {
                if (!(method.getName().startsWith("get"))) {
                    continue;
                }
                if (method.getName().equals("getClass")) {
                    continue;
                }

                Object value = method.invoke(wcVehicleData);
                Class wcDownloadVehicleDataClass = wcDownloadVehicleData.getClass();
                // replaceFirst changes only the leading "get", so a name like getTarget maps to
                // setTarget.
                Method setMethod = wcDownloadVehicleDataClass.getMethod(method.getName().replaceFirst("get", "set"), method.getReturnType());
                setMethod.invoke(wcDownloadVehicleData, value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public DownloadVehicleData(VehicleData wcVehicleData) {
        vehicleDataToDownloadVehicleData(this, wcVehicleData);
    }

    public DownloadVehicleData() {
    }
}
