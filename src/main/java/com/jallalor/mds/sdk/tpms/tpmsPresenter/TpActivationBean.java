/*
 * Serializable per-tire row state that wraps a TireBean and adds selection, type, activation and
 * program status, a tip text and a MenuEntry, all through plain getters and setters. programState
 * starts at 0 and programResult at an empty string, while the other object fields start null.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import com.jallalor.mds.sdk.xml.model.MenuEntry;

import java.io.Serializable;

/**
 * 胎压Activation标签数据类
 */
public class TpActivationBean implements Serializable {
    //轮胎信息
    private TireBean tireBean;
    //是否选中
    private boolean selectTag;
    //轮胎类型
    private int type;
    //激活状态
    private int activationTag;
    //是否有注册ID
    private boolean isHasId;
    //左前、右前等
    private String Tip;
    //菜单
    private MenuEntry mdsMenu;
    //编程状态
    private int programState = 0;
    //下发的结果 失败 成功
    private String programResult = "";

    public int getActivationTag() {
        return activationTag;
    }

    public MenuEntry getMdsMenu() {
        return mdsMenu;
    }

    public String getProgramResult() {
        return programResult;
    }

    public int getProgramState() {
        return programState;
    }

    public String getTip() {
        return Tip;
    }

    public TireBean getTireBean() {
        return tireBean;
    }

    public int getType() {
        return type;
    }

    public boolean isHasId() {
        return isHasId;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setActivationTag(int activationTag) {
        this.activationTag = activationTag;
    }

    public void setHasId(boolean hasId) {
        isHasId = hasId;
    }

    public void setMdsMenu(MenuEntry mdsMenu) {
        this.mdsMenu = mdsMenu;
    }

    /**
     * Passing null here makes getProgramResult return null instead of the empty-string default.
     */
    public void setProgramResult(String programResult) {
        this.programResult = programResult;
    }

    public void setProgramState(int programState) {
        this.programState = programState;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public void setTireBean(TireBean tireBean) {
        this.tireBean = tireBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * tireBean is dereferenced directly, so a bean whose tireBean was never set throws
     * NullPointerException here. programState and programResult are not included in the text.
     */
    @Override
    public String toString() {
        return "TpActivationBean{" +
                tireBean.toString() +
                ", selectTag=" + selectTag +
                ", type=" + type +
                ", activationTag=" + activationTag +
                ", isHasId=" + isHasId +
                ", Tip='" + Tip + '\'' +
                ", mdsMenu=" + mdsMenu +
                '}';
    }
}
