/*
 * Reply to an app update check. It carries a description, a download path, a size, a version
 * string and an isupdate code. It also implements Serializable, so it can be written to storage or
 * passed through Serializable channels.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.io.Serializable;

public class CheckApkUpdateBean extends BaseHttpRespond implements Serializable {
    /**
     * These three constants name the values expected in isupdate (0, 1 and 2). setIsupdate accepts
     * any int without checking it against them.
     */
    public final static int APK_UPDATE_TYPE_REVOKE = 1;//撤回
    public final static int APK_UPDATE_TYPE_FORCE = 2;//强制更新
    public final static int APK_UPDATE_TYPE_NORMAL = 0;//正常状态
    private String description;
    private int isupdate;
    private String path;
    /**
     * size is an int, so values above about 2.1 billion do not fit.
     */
    private int size;
    private String version;

    public String getDescription() {
        return description;
    }

    public int getIsupdate() {
        return isupdate;
    }

    public String getPath() {
        return path;
    }

    public int getSize() {
        return size;
    }

    public String getVersion() {
        return version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsupdate(int isupdate) {
        this.isupdate = isupdate;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
