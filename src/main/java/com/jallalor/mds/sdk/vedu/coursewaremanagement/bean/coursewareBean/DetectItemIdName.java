/*
 * Pairs a detect-item id with its name as a serializable mutable bean. The name starts as "", and
 * the int id reads as 0 when it was never set.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 检测项实体类
 */
public class DetectItemIdName implements Serializable{

    /**
     * detectItemId : 1
     * detectItemName : 空调
     */

    private int detectItemId;
    /**
     * Starts as "" so getDetectItemName returns empty text, not null, until a setter changes it.
     */
    private String detectItemName = "";

    public int getDetectItemId() {
        return detectItemId;
    }

    public String getDetectItemName() {
        return detectItemName;
    }

    public void setDetectItemId(int detectItemId) {
        this.detectItemId = detectItemId;
    }

    public void setDetectItemName(String detectItemName) {
        this.detectItemName = detectItemName;
    }
}
