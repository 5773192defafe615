/*
 * Handles the server reply to an ID-card OCR request. Network errors are logged and forwarded to
 * the wrapped callback. A success reply has its "data" JSON parsed into a ZimOcrResponse. The
 * caller's callback is looked up in the shared params map under "zimOcrIdentifyCallback". It gets
 * the parsed OCRInfo when retCode is "4000" and ocrInfo is present. Otherwise it gets the sub
 * code, sub message and "SERVER".
 */
package elnedor;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;
import com.dtf.face.network.model.ZimOcrResponse;

import java.util.Map;

/**
 * ocr身份证识别请求回调函数
 *
 */
public final class OcrIdentifyCallback implements APICallback {
    /**
     * This is the same map the request was built from. It is read on success to find the caller's
     * callback.
     */
    public final Map params;
    public final APICallback callback;

    public OcrIdentifyCallback(Map params, APICallback callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onError(String errCode, String content, String extras) {

        RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimOCRIdentify", "status", "network error", "errCode",
            errCode, "content", content);
        if (null != callback) {
            callback.onError(errCode, content, extras);
        }
    }

    @Override
    public void onSuccess(Object result) {
        // A null or empty result returns without calling any callback.
        if (result == null || ((Map)result).size() == 0) {
            return;
        }
        String jsonStr = (String) ((Map) result).get("data");
        ZimOcrResponse response = null;
        // Any failure while parsing or fixing the response leaves a non-null response with a null
        // retCode. That always sends the reply down the error branch below.
        try {
            response = JSON.parseObject(jsonStr, ZimOcrResponse.class);
            response.fixParams();
        } catch (Throwable e) {
            Log.getStackTraceString(e);
            if (response == null) {
                response = new ZimOcrResponse();
            }
            response.retCode = null;
        }

        APICallback zimCallback = (APICallback) this.params.get("zimOcrIdentifyCallback");

        if (TextUtils.equals(response.retCode, "4000") && response.ocrInfo != null) {
            // 成功
            RecordService.getInstance().recordEvent(RecordLevel.LOG_DEBUG, "zimOCRIdentify", "status", "success");
            OCRInfo ocrInfo = JSON.parseObject(response.ocrInfo, OCRInfo.class);
            if (null != zimCallback) {
                zimCallback.onSuccess(ocrInfo);
            }
        } else {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "zimOCRIdentify", "status", "server error", "content",
                JSON.toJSONString(response));
            if (null != zimCallback) {
                zimCallback.onError(response.retCodeSub, response.retMessageSub, "SERVER");
            }
        }

    }
}
