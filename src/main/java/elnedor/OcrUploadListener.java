/*
 * Reacts to file upload results for the guide activity. An "InvalidAccessKeyId" error (any case)
 * finishes the activity with "Z6003" and returns true. Other errors are logged and send message
 * 1002 to the activity's handler. Message 1001 is sent only when every file has completed.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

import upload.FileUploader;

public class OcrUploadListener implements FileUploader.UploadCallback {

    public final OcrGuideBaseActivity activity;

    public OcrUploadListener(OcrGuideBaseActivity a) {
        this.activity = a;
    }

    @Override
    public boolean onUploadSuccess(int index, String endPoint, String fileName) {
        return false;
    }

    @Override
    public boolean onUploadError(int index, String objectKey, String fileName, String errorMsg) {

        if ("InvalidAccessKeyId".equalsIgnoreCase(errorMsg)) {
            // 无权限
            this.activity.finishWithCode("Z6003");
            return true;
        } else {
            RecordService.getInstance().recordEvent(RecordLevel.LOG_ERROR, "ossUploadFileError", "idx", "" + index, "fileName", fileName,
                    "errMsg", errorMsg);
            this.activity.handler.sendEmptyMessage(1002);
            return false;
        }
    }

    @Override
    public void onFinish(int completeNum, int total) {
        // Example: 2 of 3 complete sends nothing. 3 of 3 sends 1001.
        if (completeNum == total) {
            this.activity.handler.sendEmptyMessage(1001);
        }

    }
}
