/*
 * Mutable holder for a list of VisualTestBean that starts empty and hands out its own field, so
 * edits made through the getter change this holder.
 */
package com.jallalor.mds.sdk.obdproject.chidaobdapi.bean;

import java.util.ArrayList;
import java.util.List;

public class VisualTestBeanList {

    private List<VisualTestBean> mVisualTestBeanList = new ArrayList<>();

    public List<VisualTestBean> getVisualTestBeanList() {
        return mVisualTestBeanList;
    }

    public void setVisualTestBeanList(List<VisualTestBean> visualTestBeanList) {
        mVisualTestBeanList = visualTestBeanList;
    }
}
