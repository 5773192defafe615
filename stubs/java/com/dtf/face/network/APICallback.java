// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the answer of an SDK network call.
package com.dtf.face.network;

public interface APICallback<T> {
    void onSuccess(T result);

    void onError(String errCode, String content, String extras);
}
