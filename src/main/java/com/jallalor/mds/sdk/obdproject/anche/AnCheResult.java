/*
 * Item name and value can only be set, while status can be both set and read back. All three start
 * as null.
 */
package com.jallalor.mds.sdk.obdproject.anche;

/**
 * One result line of an inspection-station check: the item, its value and its status.
 */
public class AnCheResult {
    private String itemName;
    private String itemValue;
    private String status;

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
