/*
 * Starts the guide flow on a tap, but ignores taps within 2000 ms of the last accepted one. It
 * shares lastClickTime with the activity.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

/**
 * 避免指导页快速点击跳转
 * 
 */
public class GuideDebounceClickListener implements View.OnClickListener {

    public final OcrGuideBaseActivity activity;

    public GuideDebounceClickListener(OcrGuideBaseActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Example: lastClickTime 9000 and a tap at 10000 give a gap of 1000, so the tap is
        // ignored.
        if (currentTimeMillis - this.activity.lastClickTime > 2000) {
            this.activity.lastClickTime = System.currentTimeMillis();
            this.activity.onStartClicked();
        }
    }

}
