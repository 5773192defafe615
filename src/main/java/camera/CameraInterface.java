/*
 * takePhoto hands the photo, as a Bitmap, to the given callback.
 */
package camera;

/**
 * The camera behind the OCR preview.
 */
public interface CameraInterface {
    void takePhoto(PictureCallback callback);
}
