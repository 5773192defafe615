/*
 * Builds and sends an ID-card OCR request. The request fields and the caller's callback go into
 * one params map. An OcrIdentifyCallback wrapping that same map is stored in it, so the reply
 * handler can find the caller's callback. A JSON body carries the base64 JPEG, zimId and side:
 * isFront false gives "back". That body is stored as "data" before NetworkService.ocrIdentify is
 * called.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.network.APICallback;
import com.dtf.face.network.model.OCRInfo;

import java.util.HashMap;
import java.util.Map;

import network.NetworkService;

public class OcrIdentifyRequest {

    public static void submit(String zimId, String filename, boolean isFront, String ocrBitmap64, APICallback<OCRInfo> callback) {

        Map<String, Object> params = new HashMap<>();
        params.put("zimId", zimId);
        params.put("ossFileName", filename);
        params.put("isFront", isFront);
        params.put("ocrBitmap64", ocrBitmap64);
        // The callback entry is omitted when null, so the reply handler finds nothing to notify.
        if (null != callback) {
            params.put("zimOcrIdentifyCallback", callback);
        }
        params.put("callback", new OcrIdentifyCallback(params, callback));
        JSONObject json = new JSONObject();
        json.put("dataContext", ocrBitmap64);
        json.put("dataType", "BASE64_JPG");
        json.put("zimId", zimId);
        json.put("side", isFront ? "face" : "back");

        params.put("data", json.toJSONString());

        NetworkService.getInstance().ocrIdentify(params, (APICallback) params.get("callback"));

    }

}
