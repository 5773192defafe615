// Stand-in for the Aliyun face-verification SDK (com.alipay.face), which no registry serves:
// gets the verification's answer.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
