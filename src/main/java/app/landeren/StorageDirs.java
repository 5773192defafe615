package app.landeren;

import android.content.Context;

import java.io.File;

/**
 * Directories of the SDK under the app's external files (or, without external storage, its
 * private files): base/sub/name, created when missing.
 */
public abstract class StorageDirs {
    public static File getOrCreateDir(Context context, String sub, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = sub == null || sub.isEmpty() ? new File(base, name) : new File(new File(base, sub), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
