/*
 * One item holding a result, a name, a remark and a selection flag, all set together by the only
 * constructor.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

public class CarAppearance {
    private String result;
    private String name;
    private String remark;
    /**
     * Boxed Boolean, so it holds null when the constructor or setSelect receives null. Unboxing
     * getSelect() in a condition would then throw a NullPointerException.
     */
    private Boolean isSelect;

    public CarAppearance(String result, String name, String remark, Boolean isSelect) {
        this.result = result;
        this.name = name;
        this.remark = remark;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public String getResult() {
        return result;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
