/*
 * Implemented by callers of CameraInterface.takePhoto, which passes this callback.
 */
package camera;

import android.graphics.Bitmap;

/**
 * Receives the photo the camera took.
 */
public interface PictureCallback {
    void onTakenPicture(Bitmap bitmap);
}
