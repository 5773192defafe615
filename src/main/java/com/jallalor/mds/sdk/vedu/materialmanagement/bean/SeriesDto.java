/*
 * Serializable middle level of the brand tree: one series id and name with the list of model
 * entries under it.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class SeriesDto implements Serializable {
    private int seriesId;
    private String seriesName;
    private List<IdNameDto> modelList;

    /**
     * Returns the list reference as stored, so edits through it change this object; null if never
     * set.
     */
    public List<IdNameDto> getModelList() {
        return modelList;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setModelList(List<IdNameDto> modelList) {
        this.modelList = modelList;
    }

    public void setSeriesId(int seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
