/*
 * One group membership entry: its own id, the group and school ids, the student's id and real
 * name, and a type code.
 */
package com.jallalor.mds.sdk.vedu.studentgroup.bean;

public class MembersBean {

    /**
     * Primitive fields default to 0 and the name to null, so an entry built without setters reads
     * as ids 0.
     */
    private int groupId;
    private int id;
    private int schoolId;
    /**
     * studentId is long while the other ids are int, matching the long studentId in ClassGroup.
     */
    private long studentId;
    private String studentRealName;
    private int type;

    public int getGroupId() {
        return groupId;
    }

    public int getId() {
        return id;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public long getStudentId() {
        return studentId;
    }

    public String getStudentRealName() {
        return studentRealName;
    }

    public int getType() {
        return type;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setStudentId(long studentId) {
        this.studentId = studentId;
    }

    public void setStudentRealName(String studentRealName) {
        this.studentRealName = studentRealName;
    }

    public void setType(int type) {
        this.type = type;
    }
}
