/*
 * Uploads a report file to the print server whose address and port are stored in AppPrefs, and
 * tells the caller the result as one text message. The constructor sets the inherited context, the
 * shared OkHttpRequest and the callback. uploadReportFile builds the URL from those settings and a
 * renamed file name, then hands the file to uploadObdPrintFile with a DialogOkhttpCallback. The
 * error, request-failure, token-error and success handlers, and the catch block, each end in one
 * message to the callback.
 */
package com.jallalor.mds.sdk.obdproject.obdpresenter;

import android.content.Context;
import android.util.Log;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;

import app.landeren.ProtocolParser;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class OBDUploadReportFilePresenter extends BaseHttpRequester {

    /**
     * Receives each outcome message. The constructor stores it as given, with no null check.
     */
    private IOBDUploadPrintFileCallback obdUploadPrintFileCallback;

    public OBDUploadReportFilePresenter(Context context, IOBDUploadPrintFileCallback obdUploadPrintFileCallback) {
        this.mContext = context;
        mOkHttpRequest = OkHttpRequest.getInstance();
        this.obdUploadPrintFileCallback = obdUploadPrintFileCallback;
    }

    /**
     * The file name must have at least four characters and the stored address must be non-null.
     * The substring and contains calls run before the try block, so an exception from them reaches
     * the caller with no callback message. Example: report.txt loses its last four characters,
     * report passes through ProtocolParser.sanitizeFileName, and .pdf is appended.
     */
    public void uploadReportFile(File file, AppPrefs appPrefs){

        String systemPrintObdIp = appPrefs.getObdPrintAddr();
        String systemPrintObdPost = appPrefs.getObdPrintPort();
        String url;
        String fileName = file.getName();
        // replace the 4-character extension with ".pdf"
        fileName = ProtocolParser.sanitizeFileName(fileName.substring(0, fileName.length() - 4))+".pdf";
        if(systemPrintObdIp.contains("http://")){
            url = systemPrintObdIp+":"+systemPrintObdPost+"/FileUpload/pdf/"+fileName;
        }else{
            url = "http://"+systemPrintObdIp+":"+systemPrintObdPost+"/FileUpload/pdf/"+fileName;
        }
        Log.i("AnCheResultFragment","uploadReportFile: fileName:" + fileName);
        Log.i("AnCheResultFragment","uploadReportFile: url:" + url);
        try {
            mOkHttpRequest.uploadObdPrintFile(url,
                    file, new DialogOkhttpCallback<String>(mContext,"") {
                @Override
                public void onError(Response response, int code, Exception exception) {
                    super.onError(response, code, exception);
                    super.dismissDialog();
                    Log.i("AnCheResultFragment","onError: code:" + code);
                    if(code == 400){
                        obdUploadPrintFileCallback.obdUploadPrintFileCallback("网络不通，请确认服务是否开启");
                    }else if(exception != null){
                        obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传失败"+exception.getMessage());
                    }else{
                        obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传失败");
                    }
                }

                @Override
                public void onRequestFailure(Request request, IOException e) {
                    super.dismissDialog();
                    Log.i("AnCheResultFragment", "onRequestFailure: "+e.getMessage());
                    obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传失败");
                }

                @Override
                public void onTokenError(Response response, int code) {
                    super.dismissDialog();
                    Log.i("AnCheResultFragment", "onTokenError: "+code);
                    obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传失败");
                }

                @Override
                public void onSuccess(Response response, String result) {
                    Log.i("AnCheResultFragment", "onSuccess: "+result);
                    // Success is a substring test on the body: any text containing success counts.
                    // Anything else, including an empty body, is reported as a failure.
                    if(result.contains("success")){
                        obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传成功");
                    }else{
                        obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传失败");
                    }
                }
            });

        } catch (Exception e) {
            // Reached when starting the upload throws. The exception message is appended to the
            // failure text, so a null message shows as null.
            Log.i("AnCheResultFragment", "Exception:"+e.getMessage());
            obdUploadPrintFileCallback.obdUploadPrintFileCallback("打印报告上传失败"+e.getMessage());
        }
    }
}
