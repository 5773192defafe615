/*
 * Serializable top level of a brand, series, model tree: a brand id and name owning a list of
 * series, each of which holds its own model list.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import java.io.Serializable;
import java.util.List;

public class BrandDto implements Serializable {
    private int brandId;
    private String brandName;
    private List<SeriesDto> seriesList;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns the stored list reference; null until set, since the field has no initializer.
     */
    public List<SeriesDto> getSeriesList() {
        return seriesList;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSeriesList(List<SeriesDto> seriesList) {
        this.seriesList = seriesList;
    }
}
