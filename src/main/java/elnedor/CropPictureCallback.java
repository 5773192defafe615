/*
 * Receives the camera's captured bitmap and stores it on the photo activity. It then shows the
 * preview and cuts out the area framed by the on-screen mask rectangle. The cropped image is
 * compressed and stored as the activity's compressedPhoto.
 */
package elnedor;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.dtf.face.ocr.R;
import com.dtf.face.ocr.ui.OcrTakePhotoActivity;
import com.dtf.face.ocr.ui.widget.RectMaskView;

import camera.PictureCallback;
import util.BitmapUtils;

/**
 * 相机拍照回调
 *
 */
public class CropPictureCallback implements PictureCallback {

    public final OcrTakePhotoActivity activity;

    public CropPictureCallback(OcrTakePhotoActivity a) {
        this.activity = a;
    }

    @Override
    public void onTakenPicture(Bitmap bitmap) {
        // The full photo is stored before cropping, so the activity keeps the uncropped bitmap
        // alongside the compressed result.
        this.activity.photoBitmap = bitmap;
        this.activity.showPhotoPreview(true);
        // 截取场景蒙层,返回相对于原图的矩形框
        RectMaskView rectMaskView = (RectMaskView) this.activity.findViewById(R.id.ocr_take_photo_rect_mask);
        int viewWidth = rectMaskView.getWidth();
        int viewHeight = rectMaskView.getHeight();
        // 算出相对于左上角的偏移量
        int leftPixel = (int) rectMaskView.getRectLeft();
        int topPixel = (int) rectMaskView.getRectTop();
        // 取出像素
        int widthPixel = (int) rectMaskView.getRectWidth();
        int heightPixel = (int) rectMaskView.getRectHeigth();
        // 计算相对于预览view的比例
        RectF rect = new RectF();
        rect.left = leftPixel / (float) viewWidth;
        rect.top = topPixel / (float) viewHeight;
        rect.right = rect.left + widthPixel / (float) viewWidth;
        rect.bottom = rect.top + heightPixel / (float) viewHeight;
        Bitmap skipCardBitmap = BitmapUtils.crop(this.activity.photoBitmap, rect);
        int w = 800;
        this.activity.compressedPhoto = BitmapUtils.compress(skipCardBitmap, w);
    }
}
