/*
 * Describes one entry in a list of scan types: a title, detail text, an int icon, the scan type
 * value, an index, and a pressed flag. It is a plain mutable holder with no parceling. Nothing
 * here ties typeIndex to scanType or checks either value's range.
 */
package com.jallalor.mds.sdk.scan.bean;

/**
 * Description:系统扫描类型信息
 */
public class ScanTypeInfo {

    private String title; //标题
    private String detail; //详细信息
    private int icon; //图标
    private int scanType; //扫描类型
    private int typeIndex; //扫描索引
    /**
     * Selection flag that starts false and changes only through setPressed.
     */
    private boolean pressed;

    public ScanTypeInfo() {
    }

    public String getDetail() {
        return detail;
    }

    public int getIcon() {
        return icon;
    }

    public int getScanType() {
        return scanType;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeIndex() {
        return typeIndex;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }
}
