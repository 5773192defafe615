/*
 * Adds the data list to AnCheBaseBean's code and message; data is null when the reply has none.
 */
package com.jallalor.mds.sdk.obdproject.anche.bean;

import java.util.List;

/**
 * 待检车辆列表的应答
 */
public class AnCheGetWaitCheckListBean extends AnCheBaseBean {
    private List<CheckListDataBean> data;

    public List<CheckListDataBean> getData() {
        return data;
    }
}
