/*
 * Pairs an NMHead with an NMWaitCarBody; both start null until their setters run, so callers check
 * them before reading the wait list.
 */
package com.jallalor.mds.sdk.obdproject.nmobd;

public class NMGetWaitCarResponse {
    private NMHead head; //header
    private NMWaitCarBody body;  // body

    public NMHead getHead() {
        return head;
    }

    public void setHead(NMHead head) {
        this.head = head;
    }

    public NMWaitCarBody getBody() {
        return body;
    }

    public void setBody(NMWaitCarBody body) {
        this.body = body;
    }
}
