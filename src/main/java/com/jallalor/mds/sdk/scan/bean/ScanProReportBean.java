/*
 * Row model for a pro scan report, where a single type holds title, counts, data-stream details,
 * version and DTC lists, and an expand flag. showType and the constants below decide how a row is
 * read. A row can point to one ScanProReportBean child through getChildrenBean, so nested rows
 * form a chain rather than a list.
 */
package com.jallalor.mds.sdk.scan.bean;

import com.jallalor.mds.sdk.diagnosis.dtc.Dtc;

import java.util.List;


public class ScanProReportBean {
    /**
     * showType values are PARENT_ITEM 0 and CHILD_ITEM 1, and a new bean's showType is 0, so it
     * reads as a parent until set.
     */
    public static final int CHILD_ITEM = 1;
    public static final int PARENT_ITEM = 0;

    /**
     * 0b10000 is 16 and 0b100000 is 32, two distinct single bits, so a dataStreamValueType can be
     * tested with a mask, for example (type & 32) != 0 for BEYOND. These differ from the 0 and 1
     * values of the same-named constants in ScanProReportChildrenBean, so values must not be
     * copied between the two types without translation.
     */
    public static final int DATA_STREAM_VALUE_WHIT_IN = 0b10000;
    public static final int DATA_STREAM_VALUE_BEYOND = 0b100000;

    private String titleName;
    private String faultCount;
    private String exceptionCount;
    private String dataStreamName;
    private String dataStreamValue;
    private String dataStreamSpan;
    private String dataStreamUnit;
    private int dataStreamValueType;
    private boolean isExpand;
    private String id;
    private int showType;
    /**
     * This field is package-private, unlike the other fields, so classes in this package can read
     * it directly as well as through getVersionList.
     */
    List<ScanProSystemVersionBean> versionList;
    private List<Dtc> dtcList;
    private ScanProReportBean mChildrenBean;

    public boolean isExpand() {
        return isExpand;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getFaultCount() {
        return faultCount;
    }

    public void setFaultCount(String faultCount) {
        this.faultCount = faultCount;
    }

    public String getExceptionCount() {
        return exceptionCount;
    }

    public void setExceptionCount(String exceptionCount) {
        this.exceptionCount = exceptionCount;
    }

    public String getDataStreamName() {
        return dataStreamName;
    }

    public void setDataStreamName(String dataStreamName) {
        this.dataStreamName = dataStreamName;
    }

    public String getDataStreamValue() {
        return dataStreamValue;
    }

    public void setDataStreamValue(String dataStreamValue) {
        this.dataStreamValue = dataStreamValue;
    }

    public String getDataStreamSpan() {
        return dataStreamSpan;
    }

    public void setDataStreamSpan(String dataStreamSpan) {
        this.dataStreamSpan = dataStreamSpan;
    }

    public String getDataStreamUnit() {
        return dataStreamUnit;
    }

    public void setDataStreamUnit(String dataStreamUnit) {
        this.dataStreamUnit = dataStreamUnit;
    }

    public int getDataStreamValueType() {
        return dataStreamValueType;
    }

    public void setDataStreamValueType(int dataStreamValueType) {
        this.dataStreamValueType = dataStreamValueType;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<ScanProSystemVersionBean> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<ScanProSystemVersionBean> versionList) {
        this.versionList = versionList;
    }



    public List<Dtc> getDtcList() {
        return dtcList;
    }

    public void setDtcList(List<Dtc> dtcList) {
        this.dtcList = dtcList;
    }

    public ScanProReportBean getChildrenBean() {
        return mChildrenBean;
    }

    public void setChildrenBean(ScanProReportBean mChildrenBean) {
        this.mChildrenBean = mChildrenBean;
    }
}
