/*
 * Describes one student group: its class, group and school ids, a name, a status code and the
 * member list. It is the payload of StudentGroupInformation and is not Serializable.
 */
package com.jallalor.mds.sdk.vedu.studentgroup.bean;

import java.util.List;

public class GroupInformation {

    /**
     * Ids and status are primitive int, so an absent value reads as 0.
     */
    private int classId;
    private int groupId;
    private String groupName;
    private int schoolId;
    private int status;
    /**
     * Null until setMembers is called; getMembers returns this same reference, so edits through it
     * change the group.
     */
    private List<MembersBean> members;

    public int getClassId() {
        return classId;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<MembersBean> getMembers() {
        return members;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getStatus() {
        return status;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMembers(List<MembersBean> members) {
        this.members = members;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
