package com.jallalor.mds.sdk.obdproject.anche;

import com.jallalor.mds.sdk.model.DataStreamInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Data collected for the inspection station's report; the engine keeps here the data streams
 * read after the first pass.
 */
public class AnCheReportData {
    private static AnCheReportData instance;
    private final List<List<DataStreamInfo>> otherTimesDataStreamInfo = new ArrayList<>();

    public static synchronized AnCheReportData getInstance() {
        if (instance == null) {
            instance = new AnCheReportData();
        }
        return instance;
    }

    public List<List<DataStreamInfo>> getOtherTimesDataStreamInfo() {
        return otherTimesDataStreamInfo;
    }
}
