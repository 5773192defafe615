package app.landeren;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the data partition, which holds the downloaded vehicle data.
 */
public abstract class StorageInfo {
    public static long getDataAvailableBytes() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
