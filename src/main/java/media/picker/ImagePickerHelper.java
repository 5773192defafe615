/*
 * Static helpers that launch the gallery (request code 17) or the camera (18) and turn the
 * activity result into an image path, optionally passing the image through UCrop first. openCamera
 * keeps its capture Uri, and below Android Q its File, in static fields that handleActivityResult
 * reads when code 18 returns, so the two must run in that order in one process. With cropping,
 * UCrop reports back under code 69, which needs a second handleActivityResult call to yield the
 * path.
 */
package media.picker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import toast.ToastHelper;

import java.io.File;

public class ImagePickerHelper {
    /**
     * Set only below Android Q; used for the camera path and for the media-scan broadcast.
     */
    private static File captureFile;
    /**
     * captureUri links openCamera to its result; cropOutputUri is rebuilt on each successful
     * result as the UCrop target.
     */
    private static Uri captureUri, cropOutputUri;


    //获取uri
    public static Uri createCaptureUri(Activity act) {
        // From Q the image is inserted into MediaStore, so only a content Uri exists; the
        // millisecond timestamp is used as the display name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String imageName = String.valueOf(System.currentTimeMillis());
            ContentValues values = new ContentValues(2);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // insert may return null, and openCamera reports that with a toast.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
                captureUri = act.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            else captureUri = act.getContentResolver().insert(
                    MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        } else {
            // Older versions use <millis>.jpg in the public Pictures dir, shared with the camera
            // app through FileProvider.
            captureFile = new File(new StringBuffer().append(
                    StorageUtils.getPicturesDir()).append(File.separator).append(
                    System.currentTimeMillis()).append(".jpg").toString());
            captureUri = FileProvider.getUriForFile(act, act.getPackageName()
                    + ".fileProvider", captureFile);
        }
        return captureUri;
    }

    //打开相册
    public static void openGallery(Activity act) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        act.startActivityForResult(intent, 17);
    }

    //打开相机
    public static void openCamera(Activity act) {
        captureUri = createCaptureUri(act);
        if (captureUri != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write to captureUri, which is why the result branch
            // ignores data.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri);
            act.startActivityForResult(intent, 18);
        } else {
            ToastHelper.INSTANCE.show("打开相机失败");
        }
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        返回的数据
     * @param enableCrop  是否开启裁剪
     * @param width       最大宽度
     * @param height      最大高度
     * @param rw          比例x
     * @param rh          比例y
     * @return 图片的path, 失败则为null
     */
    public static String handleActivityResult(Activity act, int requestCode, int resultCode, Intent data, boolean enableCrop, int width, int height, int rw, int rh) {
        // Stays null when the result is not OK, when UCrop is launched, and for code 96.
        String path = null;
        //如果返回数据
        if (resultCode == -1) {
            // Built before the switch under StorageUtils.getPicturesPath and named by the current
            // millisecond time.
            cropOutputUri = Uri.parse(new StringBuffer().append("file:///").append(
                            StorageUtils.getPicturesPath(act)).append(
                            File.separator).append(System.currentTimeMillis()).append(
                            ".jpg").toString());
            switch (requestCode) {
                case 18://相机返回刷新系统图库并获取拍照返回的图片的路径
                    Uri uri = captureUri;
                    if (enableCrop) {
                        UCrop.of(uri, cropOutputUri)//第一个参数为原图的路径,第二个参数为裁剪后图片的保存路径
                                .withAspectRatio(rw, rh)//比例x和比例y（根据这两个参数图片按自己想要的比例来裁剪）
                                .withMaxResultSize(width, height)//最大宽高
                                .start(act);//跳转裁剪
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            path = UriPathResolver.resolvePath(act, uri);
                        else
                            path = captureFile.getAbsolutePath();
                    }

                    // Below Q the file is outside MediaStore, so a scan broadcast makes the
                    // gallery list it, whether it was cropped or not.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                Uri.fromFile(captureFile));
                        act.sendBroadcast(intent);
                    }
                    break;

                case 17://相册选择返回的图片的路径
                    Uri uri1 = data.getData();
                    if (enableCrop) {
                        UCrop.of(uri1, cropOutputUri)
                                .withAspectRatio(rw, rh)
                                .withMaxResultSize(width, height)
                                .start(act);
                    } else {
                        // resolvePath returns an empty string, not null, when nothing is found.
                        path = UriPathResolver.resolvePath(act, uri1);
                    }
                    break;

                case 69://Ucrop裁剪返回的图片的路径
                    final Uri resultUri = UCrop.getOutput(data);
                    path = resultUri.getPath();
                    break;

                case 96://结束Activity
                    act.finish();
                    break;
            }
        }
        return path;

    }

}
