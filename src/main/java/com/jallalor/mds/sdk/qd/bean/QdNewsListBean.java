/*
 * A response object holding one news-list payload of an abstract, empty nested type. Its text form
 * joins the payload with the four status fields inherited from BaseHttpRespond.
 */
package com.jallalor.mds.sdk.qd.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class QdNewsListBean extends BaseHttpRespond {
    private QdNewsListData data;

    public QdNewsListData getData() {
        return data;
    }

    public void setData(QdNewsListData data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // A null payload prints as the word null.
        return "QdNewsListBean{" +
                "data=" + data +
                ", resultcode='" + resultcode + '\'' +
                ", result_code='" + result_code + '\'' +
                ", result='" + result + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public abstract static class QdNewsListData {

    }
}
