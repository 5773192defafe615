// Stand-in for the Aliyun face-verification SDK (com.alipay.face), which no registry serves:
// a verification's answer: code 1000 is success.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
}
