/*
 * Serializable node of a menu tree: each entry holds an ID, function, caption, permission and
 * clear-DTC count, plus optional TPMS, VCI-reload and request-code strings, and may hold child
 * entries of the same type. setChildrenList stores the list reference it is given, and
 * getVectorChildren returns that same reference, so changes made through either are shared.
 */
package com.jallalor.mds.sdk.xml.model;

import java.io.Serializable;
import java.util.List;

public class MenuEntry implements Serializable {

    private String strID;
    private String strFunction;
    private String strCaption;
    /**
     * Both int fields read as 0 until their setters are called.
     */
    private int clearDtcNumber;
    private int nPermission;
    /**
     * Child entries; null until setChildrenList is called.
     */
    private List<MenuEntry> listChildren;
    private String tpmsBinPath;
    private String tpmsBleedOff;
    private String tpmsButton;
    private String reloadVci;
    private String isuzuRequestCode;

    public String getCaption() {
        return strCaption;
    }

    public int getClearDtcNumber() {
        return clearDtcNumber;
    }

    public String getFunction() {
        return strFunction;
    }

    public String getID() {
        return strID;
    }

    public int getPermission() {
        return nPermission;
    }

    public List<MenuEntry> getVectorChildren() {
        return listChildren;
    }

    public void setCaption(String caption) {
        this.strCaption = caption;
    }

    public void setClearDtcNumber(int clearDtcNumber) {
        this.clearDtcNumber = clearDtcNumber;
    }

    public void setFunction(String function) {
        this.strFunction = function;
    }

    public void setID(String id) {
        this.strID = id;
    }

    public void setPermission(int permission) {
        this.nPermission = permission;
    }

    public void setChildrenList(List<MenuEntry> children) {
        listChildren = children;
    }

    public String getTpmsBinPath() {
        return tpmsBinPath;
    }

    public void setTpmsBinPath(String tpmsBinPath) {
        this.tpmsBinPath = tpmsBinPath;
    }

    public String getTpmsBleedOff() {
        return tpmsBleedOff;
    }

    public void setTpmsBleedOff(String tpmsBleedOff) {
        this.tpmsBleedOff = tpmsBleedOff;
    }

    public String getTpmsButton() {
        return tpmsButton;
    }

    public void setTpmsButton(String tpmsButton) {
        this.tpmsButton = tpmsButton;
    }

    public String getReloadVci() {
        return reloadVci;
    }

    public void setReloadVci(String reloadVci) {
        this.reloadVci = reloadVci;
    }

    public String getIsuzuRequestCode() {
        return isuzuRequestCode;
    }

    public void setIsuzuRequestCode(String isuzuRequestCode) {
        this.isuzuRequestCode = isuzuRequestCode;
    }

    /**
     * Prints only some fields, leaving out tpmsBleedOff, tpmsButton, reloadVci and
     * isuzuRequestCode. Children print through their own toString, so the whole subtree below this
     * entry is walked.
     */
    @Override
    public String toString() {
        return "MDSMenu{" +
                "strID='" + strID + '\'' +
                ", strFunction='" + strFunction + '\'' +
                ", strCaption='" + strCaption + '\'' +
                ", clearDtcNumber=" + clearDtcNumber +
                ", nPermission=" + nPermission +
                ", listChildren=" + listChildren +
                ", tpmsBinPath='" + tpmsBinPath + '\'' +
                '}';
    }
}
