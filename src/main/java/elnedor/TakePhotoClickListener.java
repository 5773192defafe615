/*
 * Takes a photo when the capture button is tapped. The result is handed to a CropPictureCallback
 * bound to the activity.
 */
package elnedor;

import android.view.View;
import android.widget.ImageView;

import com.dtf.face.ocr.ui.OcrTakePhotoActivity;

import camera.CameraInterface;

/**
 * 拍照点击事件监听
 * 
 */
public class TakePhotoClickListener implements View.OnClickListener {

    public final OcrTakePhotoActivity activity;
    public final ImageView takePhotoView;

    public TakePhotoClickListener(OcrTakePhotoActivity activity, ImageView cameraImg) {
        this.activity = activity;
        this.takePhotoView = cameraImg;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled before capture to block repeat taps. When the surface view or
        // camera interface is null, no photo is taken and this method leaves the button disabled.
        takePhotoView.setEnabled(false);
        if (this.activity.cameraSurfaceView != null) {
            CameraInterface ec = this.activity.cameraSurfaceView.getCameraInterface();
            if (null != ec) {
                ec.takePhoto(new CropPictureCallback(this.activity));
            }
        }
    }

}
