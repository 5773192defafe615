/*
 * Shows the guide screen when the attached view is tapped, by calling showGuide(true) on the
 * activity.
 */
package elnedor;

import android.view.View;

import com.dtf.face.ocr.ui.OcrGuideBaseActivity;

/**
 * 展示指导页
 * 
 */
public class ShowGuideClickListener implements View.OnClickListener {

    public final OcrGuideBaseActivity activity;

    public ShowGuideClickListener(OcrGuideBaseActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        this.activity.showGuide(true);
    }

}
