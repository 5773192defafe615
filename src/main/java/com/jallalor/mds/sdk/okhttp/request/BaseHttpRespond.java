/*
 * Holds a server reply's message and result text, plus two result-code fields spelled result_code
 * and resultcode, with plain getters and setters. The two checks look only at result and compare
 * it with HttpRespondCode constants.
 */
package com.jallalor.mds.sdk.okhttp.request;

public class BaseHttpRespond {
    protected String message;
    protected String result;
    protected String result_code;
    protected String resultcode;

    public String getMessage() {
        return this.message;
    }

    public String getResult() {
        return this.result;
    }

    public String getResult_code() {
        return this.result_code;
    }

    public String getResultcode() {
        return this.resultcode;
    }

    /**
     * Matches only "53005". The four-digit RESPOND_PARAM_NULL, "0001", does not count as an
     * invalid parameter here.
     */
    public boolean isInvalidParam() {
        return HttpRespondCode.RESPONSE_INVALID_PARAMETER.equals(this.result);
    }

    /**
     * Only "10000" counts as success. A result of "0000", RESPOND_SUCCESS, or a null result gives
     * false.
     */
    public boolean isSuccess() {
        return HttpRespondCode.RESPONSE_SUCCESS.equals(this.result);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public void setResultcode(String resultcode) {
        this.resultcode = resultcode;
    }
}
