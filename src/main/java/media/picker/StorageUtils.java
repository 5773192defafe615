/*
 * Two helpers for picture storage. One returns the shared public Pictures directory and creates it
 * if absent. The other returns the app-specific Pictures path, or the internal cache directory
 * path when external storage is not mounted.
 */
package media.picker;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * <pre>
 *     desc   : 存储卡工具类
 * </pre>
 *
 */
public final class StorageUtils {

    /**
     * 返回手机的公共图片目录
     */
    public static File getPicturesDir(){
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 返回(裁剪)图片存放的文件夹路径
     * <p>路径：/storage/emulated/0/Android/data/包名/files/Pictures</p>
     */
    public static String getPicturesPath(Context context) {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state)) ? context.getExternalFilesDir(
                Environment.DIRECTORY_PICTURES).getPath() : context.getCacheDir().getPath();
    }
}
