package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class QdNewsListBean extends BaseHttpRespond {
    private QdNewsListData data;

    public QdNewsListData getData() {
        // Always returns null, and setData keeps nothing, so the data field stays unset.
        return null;
    }

    public void setData(QdNewsListData data) {
    }

    @Override
    public String toString() {
        // The data entry is always printed as null; only the fields inherited from BaseHttpRespond
        // carry values.
        return "QdNewsListBean{" +
                "data=" + null +
                ", resultcode='" + resultcode + '\'' +
                ", result_code='" + result_code + '\'' +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public abstract static class QdNewsListData {

    }
}
