/*
 * Response for an incremental package download. It carries a file size, master and second version
 * numbers, an update state, a URL and a list of DownloadMenuIncrementMenuBean entries. Each of
 * these values is stored as given, with no checks.
 */
package com.jallalor.mds.sdk.httpbean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

/**
 * 增量包下载返回bean
 */
public class DownloadMenuBean extends BaseHttpRespond {
    /**
     * fileSize is an int, so a size above about 2.1 billion bytes cannot be represented.
     */
    private int fileSize;
    /**
     * The version is split into two separate ints, masterversion and secondversion, and nothing
     * here combines or compares them.
     */
    private int masterversion;
    private int secondversion;
    private int updatestate;
    private String url;
    private List<DownloadMenuIncrementMenuBean> menu;

    public int getFileSize() {
        return fileSize;
    }

    public int getMasterversion() {
        return masterversion;
    }

    public List<DownloadMenuIncrementMenuBean> getMenu() {
        return menu;
    }

    public int getSecondversion() {
        return secondversion;
    }

    public int getUpdatestate() {
        return updatestate;
    }

    public String getUrl() {
        return url;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setMasterversion(int masterversion) {
        this.masterversion = masterversion;
    }

    public void setMenu(List<DownloadMenuIncrementMenuBean> menu) {
        this.menu = menu;
    }

    public void setSecondversion(int secondversion) {
        this.secondversion = secondversion;
    }

    public void setUpdatestate(int updatestate) {
        this.updatestate = updatestate;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
