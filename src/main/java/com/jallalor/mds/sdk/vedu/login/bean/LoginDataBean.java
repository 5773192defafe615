/*
 * Mutable, serializable holder of a login result: the user's identity, school, class and group ids
 * and names, an access and refresh token pair with a token type and expiry value, and a list of
 * authority entries. Every accessor reads or writes its field directly with no checks.
 */
package com.jallalor.mds.sdk.vedu.login.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no explicit serialVersionUID, so the computed default changes
 * whenever fields are added, removed or retyped, and older serialized forms then fail to load.
 */
public class LoginDataBean implements Serializable {

    private String realName;
    /**
     * Numeric fields are primitive int, so a missing value reads as 0 rather than null, and
     * callers cannot tell an absent id from id 0.
     */
    private int groupId;
    private String groupName;
    private int classId;
    private String className;
    private int userId;
    private int userType;
    private String access_token;
    private String token_type;
    private String refresh_token;
    private String username;
    private int schoolId;
    /**
     * Holds the value exactly as given; nothing here turns it into an absolute time, so an expiry
     * check must pair it with when the bean was filled.
     */
    private int expires_in;
    private List<AuthoritiesBean> authorities;

    public String getAccess_token() {
        return access_token;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * bean; null if never set.
     */
    public List<AuthoritiesBean> getAuthorities() {
        return authorities;
    }

    public int getClassId() {
        return classId;
    }

    public String getClassName() {
        return className;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRealName() {
        return realName;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public String getToken_type() {
        return token_type;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    public String getUsername() {
        return username;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAuthorities(List<AuthoritiesBean> authorities) {
        this.authorities = authorities;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
