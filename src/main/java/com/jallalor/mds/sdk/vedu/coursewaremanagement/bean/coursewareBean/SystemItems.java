/*
 * Pairs a system-item id with its name as a serializable mutable bean. The name starts as "", and
 * the int id reads as 0 when it was never set.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 系统项实体类
 */
public class SystemItems implements Serializable{

    /**
     * systemItemId : 1
     * systemItemName : 空调268
     */

    private int systemItemId;
    /**
     * Starts as "" so getSystemItemName returns empty text, not null, until a setter stores
     * another value.
     */
    private String systemItemName = "";

    public int getSystemItemId() {
        return systemItemId;
    }

    public String getSystemItemName() {
        return systemItemName;
    }

    public void setSystemItemId(int systemItemId) {
        this.systemItemId = systemItemId;
    }

    public void setSystemItemName(String systemItemName) {
        this.systemItemName = systemItemName;
    }
}
