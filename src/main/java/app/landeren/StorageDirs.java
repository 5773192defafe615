package app.landeren;

import android.content.Context;

import java.io.File;

/**
 * The app's own storage directories.
 */
public class StorageDirs {

    /**
     * parent/name under the app's external files directory (its internal files directory when no
     * external storage is mounted), created when missing.
     */
    public static File getOrCreateDir(Context context, String parent, String name) {
        File root = context.getExternalFilesDir(null);
        if (root == null) root = context.getFilesDir();
        File dir = new File(new File(root, parent), name);
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }
}
