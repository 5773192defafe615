// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the OCR server's answer, parsed from JSON; fixParams fills the sub code and message from the main ones when the
// server sent none.
package com.dtf.face.network.model;

public class ZimOcrResponse {
    public String retCode;
    public String retMessage;
    public String retCodeSub;
    public String retMessageSub;
    public String ocrInfo;

    public void fixParams() {
        if (retCodeSub == null) retCodeSub = retCode;
        if (retMessageSub == null) retMessageSub = retMessage;
    }
}
