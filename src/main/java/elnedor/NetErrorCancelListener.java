/*
 * Handles the user cancelling the network-error overlay. It logs the cancel, then finishes the
 * activity with the error code it was built with if that code is "Z1028", and with "Z1042" for any
 * other code.
 */
package elnedor;

import com.dtf.face.log.RecordLevel;
import com.dtf.face.log.RecordService;
import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ocr.ui.overlay.OcrIdentityNetErrorOverlay;

/**
 * 网络异常提示退出
 * 
 */
public class NetErrorCancelListener implements OcrIdentityNetErrorOverlay.CancelListener {

    public final OcrGuideBaseActivity activity;
    public final String errorCode;

    public NetErrorCancelListener(OcrGuideBaseActivity a, String errorCode) {
        this.activity = a;
        this.errorCode = errorCode;
    }

    @Override
    public void onCancel() {
        RecordService.getInstance().recordEvent(RecordLevel.LOG_INFO, "ocrNetError", "status", "user cancel on net error");
        // Any errorCode other than "Z1028", including null, maps to "Z1042".
        this.activity.finishWithCode("Z1028".equals(this.errorCode) ? "Z1028" : "Z1042");
    }

}
