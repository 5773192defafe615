/*
 * Handles a tap on the exit control by showing the activity's exit alert. Confirming that alert
 * calls exitOcr(). Cancelling leaves the user on the current screen.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;
import com.dtf.face.ui.overlay.CommAlertOverlay;

/**
 * 退出提示按钮监听
 * 
 */
public class ExitAlertClickListener implements View.OnClickListener {

    public final OcrGuideBaseActivity activity;

    public ExitAlertClickListener(OcrGuideBaseActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // The alert's listener is an anonymous class that reads the enclosing activity field.
        this.activity.showExitAlert(true, new CommAlertOverlay.CommAlertOverlayListener() {
            @Override
            public void onConfirm() {
                activity.exitOcr();
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
