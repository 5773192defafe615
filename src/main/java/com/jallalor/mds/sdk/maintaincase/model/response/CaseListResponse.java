/*
 * Response type that adds three lists to BaseHttpRespond. Each setter stores the given list
 * reference and each getter returns it, so all three are null until set.
 */
package com.jallalor.mds.sdk.maintaincase.model.response;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class CaseListResponse extends BaseHttpRespond {
    //收藏
    private List<Object> collectionList;
    //历史记录
    private List<Object> historyList;
    /**
     * Elements are typed Object, so every entry has to be cast by whoever reads it.
     */
    private List<Object> postsList;

    public List<Object> getCollectionList() {
        return collectionList;
    }

    public List<Object> getHistoryList() {
        return historyList;
    }

    public List<Object> getPostsList() {
        return postsList;
    }

    public void setCollectionList(List<Object> collectionList) {
        this.collectionList = collectionList;
    }

    public void setHistoryList(List<Object> historyList) {
        this.historyList = historyList;
    }

    public void setPostsList(List<Object> postsList) {
        this.postsList = postsList;
    }
}
