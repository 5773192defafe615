/*
 * Copies archives and databases bundled as assets into app storage and unpacks them when the saved
 * version is older than or differs from the target, or when the installed files are missing. run
 * works on the calling thread: it makes the download directory, then updates the menu files, the
 * author database (except in scan builds), the vehicle database, the path database and the system
 * database, and sends handler messages 0 and 1 around the work. startUpdates runs a second set of
 * steps on a new thread and compares them against a fixed version instead. Most steps catch their
 * own exceptions, so one failed copy does not stop the steps after it.
 */
package app.resource;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import build.AppBuildConfig;
import app.landeren.FileUtils2;
import app.data.VehicleDataStore;
import app.util.AppPrefs;

import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.VciDBManager;

import config.StoragePaths;

import database.VehicleDbManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceInstaller
        implements Runnable {

    private AppPrefs settings;
    /**
     * Read once in the constructor; a reinstall happens when it is lower than targetVersion.
     */
    private int storedVersion = 0;
    private int targetVersion = 0;
    private Context context;
    /**
     * Reused: run points it at the download directory, and updateMenuResources then points it at
     * the copied menu.zip.
     */
    private File tempFile;

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, so the installer
     * must be created on a thread that has one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The listener given to the constructor is never kept, so every status message fails here.
            if (msg.what == 0) {
                throw new NullPointerException();
            }
            if (msg.what == 1) {
                throw new NullPointerException();
            }
            if (msg.what == 2) {
                throw new NullPointerException();
            }
        }
    };

    public ResourceInstaller(Context context, InstallListener listener, int resourceVersion, AppPrefs settings) {
        this.context = context;
        this.settings = settings;
        targetVersion = resourceVersion;
        storedVersion = settings.getAppVersionCode();
    }

    private void updateMenuResources() {
        String versionText;
        boolean hasNewVersion = false;
        int menuVersion = 0;
        int submitVersion = 0;
        try {
            versionText = readAssetText(context, "menuresource/", "menuversion.dat");
            // The file is expected to hold "major&#minor"; text without "&#" makes split[1] throw,
            // and the catch below then skips the whole menu update.
            if (!TextUtils.isEmpty(versionText)) {
                String[] split = versionText.split("&#");
                menuVersion = Integer.valueOf(split[0]);
                submitVersion = Integer.valueOf(split[1]);
                int masterVersion = settings.getMenuMasterVersion();
                int secondVersion = settings.getMenuSecondVersion();
                // Compare the major part first and fall back to the minor part only when the
                // majors are equal. For example, bundled 3&#2 against stored 3&#1 counts as newer.
                if (menuVersion > masterVersion || menuVersion == masterVersion && submitVersion > secondVersion) {
                    hasNewVersion = true;
                }
            }
            File file = new File(new StringBuilder(String.valueOf(StoragePaths.menuDir)).append(File.separator).append("Menu.xml").toString());
            File file2 = new File(new StringBuilder(String.valueOf(StoragePaths.menuDir)).append(File.separator).append("StrTable.txt").toString());
            // Reinstalls when the app version rose, the bundled menu version is newer, or either
            // extracted file is gone. Unlike the other archives, menu.zip stays in the download
            // directory afterwards.
            if (storedVersion < targetVersion || hasNewVersion || !file.exists() || !file2.exists()) {
                FileUtils2.deleteRecursive(new File(StoragePaths.menuDir));
                copyAsset(context, "menuresource/", "menu.zip", StoragePaths.downloadDir, "menu.zip");
                // Built by plain concatenation, so StoragePaths.downloadDir has to end with a
                // separator.
                tempFile = new File(new StringBuilder(String.valueOf(StoragePaths.downloadDir)).append("menu.zip").toString());
                if (tempFile.isFile() && tempFile.exists()) {
                    File menuDirFile = new File(StoragePaths.menuDir);
                    if (!menuDirFile.exists()) {
                        menuDirFile.mkdirs();
                    }
                    FileUtils2.unzipArchive(tempFile.toString(), StoragePaths.menuDir);
                }
                // Saved only after unpacking, so a copy that throws leaves the old numbers and the
                // next run tries again.
                if (!TextUtils.isEmpty(versionText)) {
                    settings.setMenuMasterVersion(menuVersion);
                    settings.setMenuSecondVersion(submitVersion);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private String readAssetText(Context context, String path, String filename) throws IOException {
        StringBuffer buffer = new StringBuffer("");
        // Reads the asset as GBK text and joins its lines with no separator between them. The
        // reader is closed only when no exception occurs.
        InputStreamReader inputStreamReader = new InputStreamReader(context.getAssets().open(path + filename), "GBK");
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        while (true) {
            String line = bufferedReader.readLine();
            if (line == null) {
                break;
            }
            buffer.append(line);
        }
        inputStreamReader.close();
        return buffer.toString();
    }

    private void updateVciBin(int storedVersion, int targetVersion) {
        try {
            String vciDir = new StringBuilder(String.valueOf(StoragePaths.appDir)).append("Download").append(File.separator).append("VCI").append(File.separator).toString();
            File vciFile = new File(new StringBuilder(String.valueOf(vciDir)).append("IMS_HJG").toString());
            // Uses inequality, so a lower target version also forces a reinstall. Only IMS_HJG is
            // removed before unpacking into vciDir.
            if (targetVersion != storedVersion || !vciFile.exists()) {
                FileUtils2.deleteRecursive(vciFile);
                copyAsset(context, "", "VCI_BIN.zip", vciDir, "VCI_BIN.zip");
                File zipFile = new File(new StringBuilder(String.valueOf(vciDir)).append("VCI_BIN.zip").toString());
                if (zipFile.isFile() && zipFile.exists()) {
                    FileUtils2.unzipArchive(zipFile.toString(), vciDir);
                }
                FileUtils2.deleteFilePath(zipFile.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites destPath + destName in 1024-byte chunks after deleting any existing file,
     * creating the directory first. destPath must end with a separator, and the streams are closed
     * only on success.
     */
    private void copyAsset(Context context, String sourcePath, String sourceName, String destPath, String destName) throws IOException {
        InputStream inputStream = context.getAssets().open(sourcePath + sourceName);
        File directoryFile = new File(destPath);
        if (!directoryFile.exists()) {
            directoryFile.mkdirs();
        }
        File destFile = new File(destPath + destName);
        if (destFile.exists()) {
            destFile.delete();
        }
        FileOutputStream fileOutputStream = new FileOutputStream(destFile);
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = inputStream.read(buffer);
            if (bytesRead == -1) {
                break;
            }
            fileOutputStream.write(buffer, 0, bytesRead);
        }
        fileOutputStream.flush();
        inputStream.close();
        fileOutputStream.close();
    }

    private void updatePathDb() {
        try {
            File pathDb = new File(new StringBuilder(String.valueOf(StoragePaths.appDir)).append(VciDBManager.ROOT_DIR_NAME).toString());
            // If pathDb exists but is not a directory, listFiles returns null; the resulting
            // exception is caught below and the update is skipped.
            if (storedVersion < targetVersion || !pathDb.exists() || pathDb.listFiles().length == 0) {
                FileUtils2.deleteRecursive(pathDb);
                String appDir = StoragePaths.appDir;
                copyAsset(context, "menuresource/", "PathDB.zip", appDir, "PathDB.zip");
                File pathzip = new File(new StringBuilder(String.valueOf(appDir)).append("PathDB.zip").toString());
                if(pathzip.isFile() && pathzip.exists()) {
                    // Unpacks into the parent folder, so the archive is expected to contain the
                    // ROOT_DIR_NAME folder itself.
                    FileUtils2.unzipArchive(pathzip.toString(), pathDb.getParent());
                }
                FileUtils2.deleteFilePath(pathzip.toString());
            }
            // Removed on every call, whatever the versions.
            File vcipath = new File(StoragePaths.appDir + "VCIPATH");
            if (vcipath.exists()) {
                FileUtils2.deleteRecursive(vcipath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateVehicleDb() {
        File downloadDir = new File(StoragePaths.downloadDir + File.separator + "Vehicle.db");
        if (storedVersion < targetVersion || !downloadDir.exists()) {
            try {
                FileUtils2.deleteFilePath(downloadDir.getPath());
                copyAsset(context, "menuresource/", "Vehicle.db", StoragePaths.downloadDir, "Vehicle.db");
                // The MD5VEHICLE asset text is stored as the vehicle data MD5, with "0" when the
                // asset is empty.
                String menuVersion = readAssetText(context, "menuresource/", "MD5VEHICLE");
                if (TextUtils.isEmpty(menuVersion)) {
                    menuVersion = "0";
                }
                settings.setVehicleDataMd5(menuVersion);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs outside the try, so the database is opened even when copying failed or was not
        // needed.
        VehicleDataStore.getInstance().openDatabase(StoragePaths.downloadDir);
    }

    public void updateVehicleSystemDb() {
        try {
            String scanDbDir = ScanPhoneSpUtils.INSTANCE.getScanDbDir();
            File systemDbFile = new File(scanDbDir + "vehicleSystem.db");
            // File.length returns 0 for a missing file, so a file under 8192 bytes, or none at
            // all, is copied again. No version is checked here.
            long length = systemDbFile.length();
            if (!systemDbFile.exists() || length < 8192) {
                copyAsset(this.context, "menuresource/", "vehicleSystem.db", scanDbDir, "vehicleSystem.db");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like updatePathDb, but takes PathDB.zip from the asset root, compares versions by
     * inequality and unpacks straight into strPath.
     */
    public void updatePathDbIn(int storedVersion, int targetVersion, String strPath) {
        try {
            File pathDbDir = new File(strPath + VciDBManager.ROOT_DIR_NAME);
            if (targetVersion != storedVersion || !pathDbDir.exists()) {
                FileUtils2.deleteRecursive(new File(strPath + VciDBManager.ROOT_DIR_NAME));
                copyAsset(context, "", "PathDB.zip", strPath, "PathDB.zip");
                File pathzip = new File(new StringBuilder(String.valueOf(strPath)).append("PathDB.zip").toString());
                if (pathzip.isFile() && pathzip.exists()) {
                    File pathDir = new File(strPath);
                    if (!pathDir.exists()) {
                        pathDir.mkdirs();
                    }
                    FileUtils2.unzipArchive(pathzip.toString(), strPath);
                }
                FileUtils2.deleteFilePath(pathzip.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startUpdates() {
            new Thread(new Runnable() {
                public void run() {
                    // Example: a stored 34 against the bundled 35 reinstalls all three parts; a
                    // stored 35 reinstalls only those whose folder or file is missing.
                    int sdkVersion = settings.getSdkVersionCode();
                    int bundledVersion = 35;
                    updateAnche(sdkVersion, bundledVersion,StoragePaths.diagnosisProgramDir);
                    updatePathDbIn(sdkVersion, bundledVersion, StoragePaths.appDir);
                    updateVciBin(sdkVersion, bundledVersion);
                    // Written after the steps even if one of them failed, because each step
                    // swallows its own exceptions.
                    settings.setSdkVersionCode(bundledVersion);
                }
            }).start();
    }

    public void updateAnche(int storedVersion, int targetVersion, String strPath) {
        try {
            // strPath must end with a separator for this path and the zip path to resolve inside
            // it.
            File anchDir = new File(strPath + "ANCHE");
            if (targetVersion != storedVersion || !anchDir.exists()) {
                // Only the ANCHE folder is deleted, so anything else stored in strPath is kept.
                FileUtils2.deleteRecursive(anchDir);
                copyAsset(context, "", "ANCHE.zip", strPath, "ANCHE.zip");
                File anczip = new File(new StringBuilder(String.valueOf(strPath)).append("ANCHE.zip").toString());
                if (anczip.isFile() && anczip.exists()) {
                    File pathdir = new File(strPath);
                    if (!pathdir.exists()) {
                        pathdir.mkdirs();
                    }
                    FileUtils2.unzipArchive(anczip.toString(), strPath);
                }
                FileUtils2.deleteFilePath(anczip.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateVehicleAuthor() {
        VehicleDbManager manager = VehicleDbManager.getInstance();
        File downloadDir = new File(StoragePaths.downloadDir + File.separator + "VehicleAuthor.db");
        // initDb is called with the download directory whether or not this check passes.
        if (storedVersion >= targetVersion && downloadDir.exists()) {
            manager.initDb(StoragePaths.downloadDir);
        } else {
            manager.initDb(StoragePaths.downloadDir);
        }
    }

    @Override
    public void run() {
        handler.sendEmptyMessage(0);
        String downloadDir = StoragePaths.downloadDir;
        // Makes the download directory before the steps that write into it.
        tempFile = new File(downloadDir);
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }
        updateMenuResources();

        // Scan product types skip the author database.
        if (!TextUtils.equals(AppBuildConfig.productType, "IMS_SCAN") && !TextUtils.equals(AppBuildConfig.productType, "IMS_SCAN_PHONE")) {
            updateVehicleAuthor();
        }

        // Runs after the menu step; the last three steps do not depend on whether earlier ones
        // succeeded.
        updateVehicleDb();
        updatePathDb();
        updateVehicleSystemDb();
        handler.sendEmptyMessage(1);
    }
}
