/*
 * Uploads the report files of selected inspection records to the address in uploadUrl and flags
 * the records the server accepted. uploadRecordData collects each record's file path and sends
 * them all in one upload call. On a reply, it first runs uploadResult to flag matched records,
 * delete their files and persist the list, and then passes the result to the view. On a request or
 * token failure it closes the dialog and reports "53001" with no response.
 */
package com.jallalor.mds.sdk.isuzuj3;

import android.content.Context;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.okhttp.request.DialogOkhttpCallback;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;

import app.landeren.FileUtils2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * J3车系数据上传类
 *
 */
public class IsuzuJ3UploadRecordPresenter extends BaseHttpRequester {

    /**
     * 记录上传地址（设置项），默认为本机的记录服务
     */
    public static String uploadUrl = "http://127.0.0.1:18091/app/upload/dbFile";

    public IsuzuJ3UploadRecordPresenter(Context mContext) {
        this.mContext = mContext;
        // Takes the shared OkHttpRequest instance, which uploadRecordData uses for the upload.
        mOkHttpRequest = OkHttpRequest.getInstance();
    }

    /**
     * 上传结果回调处理，成功上传的记录标记为已上传并删除本地文件
     * <p>
     *
     * @param result：上传结果
     * @param uploadFiles：上传记录
     */
    private void uploadResult(IsuzuJ3UploadRespond result, List<IsuzuJ3RecordInfo> uploadFiles) {
        // Records change only when the result string is "10000" and the data list is present;
        // otherwise nothing is flagged or written.
        if (result.getResult().equals("10000") && result.getData() != null) {
            for (IsuzuJ3UploadRespond.UploadResult uploadResult : result.getData()) {
                // A non-zero per-file result counts as accepted, and 0 leaves the matching record
                // untouched.
                if (uploadResult.getResult() != 0) {
                    for (int i = 0; i < uploadFiles.size(); i++) {
                        // Matching is by substring: the returned name only has to appear inside
                        // the local path, e.g. "a.db" matches "/data/rec/a.db". The first match is
                        // taken and break ends the search for that result.
                        if (uploadFiles.get(i).getFileName().contains(uploadResult.getFileName())) {
                            uploadFiles.get(i).setUpload(true);
                            // The report file is deleted as soon as its record is flagged.
                            FileUtils2.deleteFilePath(uploadFiles.get(i).getFileName());
                            break;
                        }
                    }
                }
            }
            try {
                // Writes back every record passed in, flagged or not, in one list update; errors
                // are only printed.
                DBIsuzuJ3CheckRecordsManager.getInstance().updateData(uploadFiles);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void uploadRecordData(final List<IsuzuJ3RecordInfo> uploadFiles, IIsuzuJ3UploadRecordView view) {
        // an empty selection has nothing to upload
        if (uploadFiles.isEmpty()) {
            return;
        }
        List<String> filePaths = new ArrayList<>();
        for (IsuzuJ3RecordInfo info : uploadFiles) {
            // The paths keep the order of uploadFiles, and each record's fileName is taken as it
            // is.
            filePaths.add(info.getFileName());
        }
        // 上传
        Map<String, String> fileParams = new HashMap<>();
        // Only the first record's path goes under dbFile, while every path is in the file list.
        fileParams.put("dbFile", filePaths.get(0));
        // The callback is typed with IsuzuJ3UploadRespond, so onSuccess receives the reply already
        // parsed.
        mOkHttpRequest.uploadFile(uploadUrl, filePaths, fileParams, new DialogOkhttpCallback<IsuzuJ3UploadRespond>(mContext, "") {
            @Override
            public void onSuccess(Response response, IsuzuJ3UploadRespond result) {
                // 上传成功后将已上传的记录标记为已上传
                uploadResult(result, uploadFiles);
                // The view may be null, but the records have already been processed by this point.
                if (view != null) {
                    view.uploadResult(result.getResult(), result);
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e) {
                // Closes the dialog directly instead of running the base failure handling.
                super.dismissDialog();
                if (view != null) {
                    // "53001" is what the view receives for a transport failure, with no response
                    // object.
                    view.uploadResult("53001", null);
                }
            }

            @Override
            public void onTokenError(Response response, int errorCode) {
                // A token error is reported to the view exactly like a request failure.
                super.dismissDialog();
                if (view != null) {
                    view.uploadResult("53001", null);
                }
            }
        });
    }
}
