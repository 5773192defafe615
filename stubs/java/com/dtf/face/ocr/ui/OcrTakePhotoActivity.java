// Stand-in for the Aliyun OCR/face SDK (com.dtf.face), which no registry serves:
// the card photo screen: the camera preview (empty here), the card frame and the flash button.
package com.dtf.face.ocr.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dtf.face.camera.CameraSurfaceView;
import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.widget.RectMaskView;

public class OcrTakePhotoActivity extends OcrGuideBaseActivity {
    public CameraSurfaceView cameraSurfaceView;
    public boolean flashOn;
    public Bitmap photoBitmap;
    public Bitmap compressedPhoto;

    public static void setFlashOn(OcrTakePhotoActivity activity, boolean on) {
        activity.flashOn = on;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        cameraSurfaceView = new CameraSurfaceView(this);
        root.addView(cameraSurfaceView, new FrameLayout.LayoutParams(-1, -1));
        RectMaskView mask = new RectMaskView(this);
        mask.setId(R.id.ocr_take_photo_rect_mask);
        root.addView(mask, new FrameLayout.LayoutParams(-1, -1));
        ImageView flash = new ImageView(this);
        flash.setId(R.id.ocr_close_shark_img);
        flash.setImageResource(R.mipmap.dtf_ocr_close_shark);
        root.addView(flash, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        setContentView(root);
    }

    /** Hides the camera preview while a taken photo is shown, or shows it again. */
    public void showPhotoPreview(boolean show) {
        cameraSurfaceView.setVisibility(show ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
    }
}
