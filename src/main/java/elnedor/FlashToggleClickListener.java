/*
 * Toggles the camera flash from a button tap. It flips the activity's flashOn flag, applies the
 * new state to the camera surface and swaps the flash icon to match.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

/**
 * 摄像灯开关
 * 
 */
public class FlashToggleClickListener implements View.OnClickListener {

    public final OcrTakePhotoActivity activity;

    public FlashToggleClickListener(OcrTakePhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View v) {
        // The flag must be updated first, because the next lines read flashOn to set the light and
        // pick the icon.
        OcrTakePhotoActivity.setFlashOn(this.activity, !this.activity.flashOn);
        this.activity.cameraSurfaceView.setFlashLight(this.activity.flashOn);
        ImageView sharkImage = (ImageView) this.activity.findViewById(R.id.ocr_close_shark_img);
        // The icon view may be absent from the layout, so it is updated only when found.
        if (sharkImage != null) {
            sharkImage.setImageResource(this.activity.flashOn ? R.mipmap.dtf_ocr_open_shark : R.mipmap.dtf_ocr_close_shark);
        }
    }

}
