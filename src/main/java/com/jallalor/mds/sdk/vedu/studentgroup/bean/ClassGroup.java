/*
 * One student row in a class grouping list: student id and name, a join-group code, and a local
 * selection flag.
 */
package com.jallalor.mds.sdk.vedu.studentgroup.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

/**
 * Each element of a ClassGroupInformation data list is one of these.
 */
public class ClassGroup extends BaseHttpRespond  {

    private int joinGroup;
    private long studentId;
    private String studentRealName;
    //  是否选中
    private boolean selectItem = false;

    public int getJoinGroup() {
        return joinGroup;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentRealName() {
        return studentRealName;
    }

    public boolean isSelectItem() {
        return selectItem;
    }

    public void setJoinGroup(int joinGroup) {
        this.joinGroup = joinGroup;
    }

    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentRealName(String studentRealName) {
        this.studentRealName = studentRealName;
    }

}
