/*
 * Describes one source material entry, with an id, title, type and image, as a serializable
 * mutable bean. Every String field starts as "", so a new instance never returns null text.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 资料实体类
 */
public class SourceMaterials implements Serializable{

    /**
     * sourceMaterialId : 1
     * sourceMaterialTitle : 资料1
     * type : 1
     * image : image
     */

    private int sourceMaterialId;
    private String sourceMaterialTitle = "";
    /**
     * Stored as text; the samples in CoursewareEntity use digit strings such as "1" and "2", so
     * comparisons must use String.equals, not numeric tests.
     */
    private String type = "";
    /**
     * Starts as "". The CoursewareEntity samples leave it empty for some entries and fill it with
     * a relative path for others.
     */
    private String image = "";

    public String getImage() {
        return image;
    }

    public int getSourceMaterialId() {
        return sourceMaterialId;
    }

    public String getSourceMaterialTitle() {
        return sourceMaterialTitle;
    }

    public String getType() {
        return type;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSourceMaterialId(int sourceMaterialId) {
        this.sourceMaterialId = sourceMaterialId;
    }

    public void setSourceMaterialTitle(String sourceMaterialTitle) {
        this.sourceMaterialTitle = sourceMaterialTitle;
    }

    public void setType(String type) {
        this.type = type;
    }
}
