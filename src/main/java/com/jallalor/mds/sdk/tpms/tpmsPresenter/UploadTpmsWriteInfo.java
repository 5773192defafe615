/*
 * Uploads stored sensor programming records to the server and marks them uploaded once the server
 * accepts them. uploadTpmsWrtieData reads the records from DBTpmsWriteInfoRecordsManager,
 * serializes the whole list with GsonUtils and posts it with a fixed method name to
 * AppConfig.apiBaseUrlV2. The success callback passes the parsed response and that same list to
 * uploadResult, which flags each record and writes them back. Token errors and request failures do
 * nothing, so the records keep their stored state.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import android.content.Context;

import com.jallalor.mds.sdk.base.BaseHttpRequester;
import com.jallalor.mds.sdk.okhttp.request.OkHttpRequest;
import com.jallalor.mds.sdk.okhttp.request.SimpleOkHttpCallback;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;

import config.AppConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class UploadTpmsWriteInfo extends BaseHttpRequester {
    /**
     * Sets the inherited context and request fields that uploadTpmsWrtieData uses.
     */
    public UploadTpmsWriteInfo(Context mContext) {
        this.mContext = mContext;
        mOkHttpRequest = OkHttpRequest.getInstance();
    }


    private void uploadResult(UploadTpmsWriteRecordRespond respond, List<TpmsWriteInfo> programmingRecords) {
        // Only the result code "10000" marks records; any other code leaves both the list and the
        // database unchanged. A failed database update is printed and swallowed, so the in-memory
        // flags can differ from the stored rows.
        if (respond.getResult().equals("10000")) {
            for (TpmsWriteInfo programmingRecord : programmingRecords) {
                programmingRecord.setUpload(true);
            }
            try {
                DBTpmsWriteInfoRecordsManager.getInstance().init().updateData(programmingRecords);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public void uploadTpmsWrtieData() {
        // Declared final so the anonymous callback can pass this exact list to uploadResult; a
        // null or empty list sends no request.
        final List<TpmsWriteInfo> programmingRecords = DBTpmsWriteInfoRecordsManager.getInstance().init().getRecordData();
        if (programmingRecords != null && programmingRecords.size() > 0) {
            String s = GsonUtils.toJsonStr(programmingRecords);
            Map<String, Object> mParams = new HashMap<String, Object>(2);
            mParams.put("method", "ims.pressure.sensing.upload");
            mParams.put("dataJson", s);
            mOkHttpRequest.post(AppConfig.apiBaseUrlV2, mParams, new SimpleOkHttpCallback<UploadTpmsWriteRecordRespond>(mContext) {
                @Override
                public void onTokenError(Response response, int code) {

                }

                @Override
                public void onSuccess(Response response, UploadTpmsWriteRecordRespond respond) {
                    uploadResult(respond, programmingRecords);
                }

                @Override
                public void onRequestFailure(Request request, IOException e) {

                }
            });
        }
    }

}
