/*
 * Parsed reply to a record upload: the base response's result plus a list of per-file outcomes.
 * UploadResult is an inner class that pairs a file name with an integer result and a message. The
 * upload presenter treats a non-zero result as accepted and looks for fileName inside local paths.
 */
package com.jallalor.mds.sdk.isuzuj3;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class IsuzuJ3UploadRespond extends BaseHttpRespond {

    /**
     * May be null when the reply carries no data, and the presenter checks for this before
     * looping.
     */
    private List<UploadResult> data;

    public class UploadResult {
        private int result;
        private String fileName;
        private String message;

        public String getFileName() {
            return fileName;
        }

        public String getMessage() {
            return message;
        }

        public int getResult() {
            return result;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }

    public List<UploadResult> getData() {
        return data;
    }

    public void setData(List<UploadResult> data) {
        this.data = data;
    }
}
