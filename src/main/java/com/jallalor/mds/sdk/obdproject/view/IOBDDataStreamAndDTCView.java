/*
 * View contract for showing data streams, vehicle info and trouble codes, updating text state by
 * index, and reporting the result of leaving the system.
 */
package com.jallalor.mds.sdk.obdproject.view;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;

import java.util.List;

import app.scan.ui.UiShowData;

public interface IOBDDataStreamAndDTCView {
    void updateView();
    void showOBDDataStreamListMsg(UiShowData uiShowData);
    void showVehcleInfo(List<Object> data);
    void updateTextView(int index, int state);
    void isHaveDataStream(boolean isHave);

    void OBDQuitSystemSuccess(String message, int state);

    void showDtcInfo(List<Dtc> dtcList);

}
