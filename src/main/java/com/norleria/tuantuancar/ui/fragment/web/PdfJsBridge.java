/*
 * Acts as a JavaScript interface for a web page. The page can pass base64 PDF data, which is
 * decoded and written to a new file from PdfFileKt.createPdfFile. It can also post agreement
 * acceptance to the shared event view model, or log a string and get callResult back.
 */
package com.norleria.tuantuancar.ui.fragment.web;

import android.app.Activity;
import android.util.Base64;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.just.agentweb.AgentWeb;
import com.norleria.tuantuancar.app.App;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.Date;

import app.util2.PdfFileKt;

public class PdfJsBridge {

    private String callResult;
    private AgentWeb agentWeb;
    private Activity activity;

    public PdfJsBridge(AgentWeb agentWeb, Activity activity) {
        this.agentWeb = agentWeb;
        this.activity = activity;
    }

    @JavascriptInterface
    public String callByAndroidParam(String params) {
        Log.i("PdfJsBridge", params);
        return callResult;
    }

    @JavascriptInterface
    public void getBase64FromBlobData(String base64Data) {
        saveBase64Pdf(base64Data);
    }

    private void saveBase64Pdf(String base64) {
        String dateStr =
                DateFormat.getDateTimeInstance().format(new Date());
        File pdfFile = PdfFileKt.createPdfFile(activity);

        writeBase64ToFile(base64, pdfFile);
    }

    @JavascriptInterface
    public void agreeAgreement() {
        // postValue hands the value to the main thread, so it can be called from the bridge's
        // background thread.
        App.eventViewModelInstance.getAgreementChecked().postValue(true);
    }

    public void writeBase64ToFile(String base64Str, File file) {
        try {
            // strip the data-URL prefix before decoding
            String base64Content = base64Str
                    .replaceFirst("data:application/pdf;base64,", "");
            byte[] bytes = Base64.decode(base64Content, Base64.DEFAULT);
            try (FileOutputStream os = new FileOutputStream(file)) {
                os.write(bytes);
                os.flush();
            }
        } catch (Exception e) {
            // Malformed base64 or a failed write is printed and swallowed, so the caller sees no
            // error.
            e.printStackTrace();
        }
    }
}
