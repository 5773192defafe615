// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the base of the OCR screens. OCR can't be done here, so the screens only offer leaving: back asks to exit,
// finishWithCode ends the screen with the code in its result ("code").
package com.dtf.face.ocr.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.dtf.face.ui.overlay.CommAlertOverlay;

public class OcrGuideBaseActivity extends Activity {
    public long lastClickTime;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static void handleBackClick(OcrGuideBaseActivity activity) {
        activity.showExitAlert(true, new CommAlertOverlay.CommAlertOverlayListener() {
            @Override
            public void onConfirm() {
                activity.exitOcr();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void onBackPressed() {
        handleBackClick(this);
    }

    public void finishWithCode(String code) {
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }

    public void showExitAlert(boolean show, CommAlertOverlay.CommAlertOverlayListener listener) {
        if (!show) return;
        new AlertDialog.Builder(this).setMessage("确定退出吗？")
                .setPositiveButton("确定", (d, w) -> listener.onConfirm())
                .setNegativeButton("取消", (d, w) -> listener.onCancel())
                .show();
    }

    public void exitOcr() {
        finish();
    }

    /** Start leaves the guide for the photo step. */
    public void onStartClicked() {
        showGuide(false);
    }

    /** This stand-in has no guide pages. */
    public void showGuide(boolean show) {
    }
}
