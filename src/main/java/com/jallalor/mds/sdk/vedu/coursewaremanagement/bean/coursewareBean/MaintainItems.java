/*
 * Pairs a maintain-item id with its name as a serializable mutable bean, with plain getters and
 * setters and no checks.
 */
package com.jallalor.mds.sdk.vedu.coursewaremanagement.bean.coursewareBean;

import java.io.Serializable;

/**
 * 维保项实体类
 */
public class MaintainItems implements Serializable{

    /**
     * maintainItemId : 2
     * maintainItemName : 维保项1
     */

    private int maintainItemId;
    /**
     * Unlike the name fields in the sibling item beans, this one has no "" default, so it is null
     * until setMaintainItemName is called.
     */
    private String maintainItemName;

    public int getMaintainItemId() {
        return maintainItemId;
    }

    public String getMaintainItemName() {
        return maintainItemName;
    }

    public void setMaintainItemId(int maintainItemId) {
        this.maintainItemId = maintainItemId;
    }

    public void setMaintainItemName(String maintainItemName) {
        this.maintainItemName = maintainItemName;
    }
}
