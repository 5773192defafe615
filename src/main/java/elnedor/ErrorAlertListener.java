/*
 * Handles the confirm button of an error alert by finishing the guide activity with code "Z6001".
 * Cancel does nothing.
 */
package elnedor;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

/**
 * 异常提示按钮监听
 * 
 */
public class ErrorAlertListener implements CommAlertOverlay.CommAlertOverlayListener {

    public final OcrGuideBaseActivity activity;

    public ErrorAlertListener(OcrGuideBaseActivity a) {
        this.activity = a;
    }

    @Override
    public void onConfirm() {
        this.activity.finishWithCode("Z6001");
    }

    @Override
    public void onCancel() {

    }

}
