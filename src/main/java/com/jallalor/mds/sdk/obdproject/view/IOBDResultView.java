/*
 * View contract for the result screen: a no-stream hook, a loading hook, and a finish hook that
 * takes grouped results, warning entries and a stream-success flag.
 */
package com.jallalor.mds.sdk.obdproject.view;

import com.jallalor.mds.sdk.model.DataStreamInfo;
import com.jallalor.mds.sdk.obdproject.anche.AnCheGroupResult;

import java.util.ArrayList;
import java.util.List;

public interface IOBDResultView {
    void showNODtaSteam();
    void showLoading();
    void showLoadFinish(List<AnCheGroupResult> groupDataList, ArrayList<DataStreamInfo> warnInfoList, boolean isDataStreamSuccess );
}
