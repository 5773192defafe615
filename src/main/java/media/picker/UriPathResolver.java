/*
 * Finds a content Uri's on-disk path by querying the DATA column through the ContentResolver, and
 * returns an empty string when the provider gives no cursor or no rows.
 */
package media.picker;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * <pre>
 *     desc   : Uri转换工具类
 * </pre>
 */
public class UriPathResolver {

    /**
     * 通过uri获取图片路径
     *
     * @param context 上下文
     * @param uri     图片对应的Uri
     * @return 图片路径
     */
    public static String resolvePath(Context context, Uri uri) {
        String path = "";
        Cursor cursor = null;
        try {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor == null) {
                return path;
            }
            // getColumnIndexOrThrow throws if the cursor lacks the DATA column, and the finally
            // block still closes the cursor.
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
            if (cursor.moveToFirst()) {
                path = cursor.getString(columnIndex);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }
}
