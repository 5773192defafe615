/*
 * Handles a back-button tap by passing the stored guide activity to that activity's static back
 * handler.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

/**
 * 返回按钮监听
 * 
 */
public class BackClickListener implements View.OnClickListener {

    public final OcrGuideBaseActivity activity;

    public BackClickListener(OcrGuideBaseActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        OcrGuideBaseActivity.handleBackClick(activity);
    }

}
