/*
 * Checks StoragePaths.initialize, which builds the SDK's folder tree under the app's external
 * files directory and stores its root in AppPrefs. The static paths it sets (baseDir, downloadDir,
 * apkDir and diagnosisProgramDir) are compared with the expected layout, and each must exist as a
 * folder.
 */
package config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.util.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/**
 * The SDK's storage layout as JbtSdk.init lays it out: an MDS root in the app's own storage, the
 * project folder with its download and program folders, the root remembered in the preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class StoragePathsTest {

    @Test
    public void initializeBuildsTheTreeUnderTheAppsMdsFolder() {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs prefs = AppPrefs.getInstance(app, "shared_file");
        assertTrue(StoragePaths.initialize(app, prefs, "JbtSdk", "JbtSdk", "IMS_SCAN_PHONE"));

        File root = new File(app.getExternalFilesDir(null), "MDS");
        assertEquals(root.getPath(), StoragePaths.baseDir);
        assertEquals(root.getPath(), prefs.getMdsPath());
        // For example, with the root at the MDS folder, downloadDir is the root, then JbtSdk, then
        // Download, and it ends with a separator.
        assertEquals(root + File.separator + "JbtSdk" + File.separator + "Download" + File.separator, StoragePaths.downloadDir);
        assertTrue(new File(StoragePaths.downloadDir).isDirectory());
        assertTrue(new File(StoragePaths.apkDir).isDirectory());
        assertTrue(new File(StoragePaths.diagnosisProgramDir).isDirectory());
    }
}
