/*
 * Works out a root storage folder, builds a fixed tree of working directories under it, publishes
 * every path as a public static string and creates the folders on disk. A caller starts it through
 * initialize or initializeWithDebug, which record the context, folder name, tag and scan mode in
 * static fields. resolveBasePath then picks the root, initDirectories derives and creates each
 * subfolder from it, and updateNoMediaFiles adds or removes .nomedia markers. The path fields stay
 * null, or empty for the AD ones, until a successful initialization, and a later call overwrites
 * them.
 */
package config;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.text.TextUtils;

import app.util.AppPrefs;

import app.landeren.StorageDirs;

import java.io.File;
import java.lang.reflect.Method;

/**
 * 存储路径配置类
 */
public abstract class StoragePaths {
    public static String baseDir;
    public static String appDir;
    public static String dbDir;
    public static String downloadDir;
    public static String vciDir;
    public static String diagnosisProgramDir;
    public static String menuDir;
    public static String logDir;
    public static String diagnosisLogDir;
    public static String photoSaveDir;
    public static String appLogDir;
    public static String reservedPath;
    public static String debugLogDir;
    public static String userDir;
    public static String userImageDir;
    public static String userIconDir;
    public static String diagnosisUploadDir;
    public static String caseCacheDir;
    public static String unzipDir;
    public static String resourceDir;
    public static String pathDbDir;
    public static String resourceDbDir;
    public static String scanDownloadDir;
    /**
     * The three AD paths start as empty strings rather than null, so reading them before
     * initialization gives empty text.
     */
    public static String adImageDir = "";
    public static String adDbDir = "";
    public static String adDownloadDir = "";
    /**
     * initDirectories reads these folder names at call time, so changing one before initialization
     * moves that branch of the tree.
     */
    public static String caseCacheFolder = "CaseCache";
    public static String dbFolder = "DB";
    public static String unzipFolder = "Unzip";
    public static String resourceFolder = "Resource";
    public static String pathDbFolder = "PathDB";
    public static String resourceDbFolder = "ResourceDB";
    public static String apkDir;
    public static String qrCodeDir;
    public static String storeIconDir;
    public static String storeImageDir;
    public static String diagnosisTag;
    public static String scanMode;
    public static String imsScanApkPath;
    public static String watcherApkDir;
    public static String scanApkDir;
    public static String scanWorkDir;
    public static String scanDbDir;
    public static String scanDownloadDbDir;
    /**
     * Set by initializeWithDebug before any path work. resolveBasePath and getVolumePaths read
     * appContext, initDirectories reads appFolderName, and updateNoMediaFiles receives
     * noMediaEnabled.
     */
    private static String appFolderName;
    private static Context appContext;
    private static boolean noMediaEnabled;

    /**
     * Needs baseDir to be set. Each step builds its path from a folder that an earlier step
     * created, and the first steps use mkdir, which makes only the last level, so moving a step
     * above its parent would leave its folder uncreated. The return values of mkdir and mkdirs are
     * ignored, so a path is published even when its folder could not be made.
     */
    private static void initDirectories() {
        File baseDirFile = new File(baseDir);
        if (!baseDirFile.exists()) {
            baseDirFile.mkdir();
        }
        // Paths from here on end in File.separator, so later steps append a folder name directly:
        // baseDir /sdcard/MDS with folder X gives /sdcard/MDS/X/.
        appDir = baseDir + File.separator + appFolderName + File.separator;
        File appDirFile = new File(appDir);
        if (!appDirFile.exists()) {
            appDirFile.mkdir();
        }
        downloadDir = appDir + "Download" + File.separator;
        File downloadDirFile = new File(downloadDir);
        if (!downloadDirFile.exists()) {
            downloadDirFile.mkdir();
        }
        scanDownloadDir = downloadDir + "ScanDownload" + File.separator;
        File scanDownloadDirFile = new File(scanDownloadDir);
        if (!scanDownloadDirFile.exists()) {
            scanDownloadDirFile.mkdir();
        }
        apkDir = scanDownloadDir + "APK" + File.separator;
        File apkDirFile = new File(apkDir);
        if (!apkDirFile.exists()) {
            apkDirFile.mkdir();
        }
        scanDownloadDbDir = scanDownloadDir + "DB" + File.separator;
        File scanDownloadDbDirFile = new File(scanDownloadDbDir);
        if (!scanDownloadDbDirFile.exists()) {
            scanDownloadDbDirFile.mkdir();
        }
        watcherApkDir = apkDir + "WatcherApk" + File.separator;
        File watcherApkDirFile = new File(watcherApkDir);
        if (!watcherApkDirFile.exists()) {
            watcherApkDirFile.mkdir();
        }
        // scanWorkDir and scanApkDir are the same path, ScanApk under apkDir. scanDbDir and
        // imsScanApkPath are derived from it but are not created here.
        scanWorkDir = apkDir + "ScanApk" + File.separator;
        scanDbDir = scanWorkDir + "DB" + File.separator;
        imsScanApkPath = scanWorkDir + "IMS_SCAN.apk";
        File scanWorkDirFile = new File(scanWorkDir);
        if (!scanWorkDirFile.exists()) {
            scanWorkDirFile.mkdir();
        }
        scanApkDir = apkDir + "ScanApk" + File.separator;
        File scanApkDirFile = new File(scanApkDir);
        if (!scanApkDirFile.exists()) {
            scanApkDirFile.mkdir();
        }
        menuDir = appDir + "menu" + File.separator;
        File menuDirFile = new File(menuDir);
        if (!menuDirFile.exists()) {
            menuDirFile.mkdir();
        }
        diagnosisProgramDir = appDir + "DiagnosisProgram" + File.separator;
        File diagnosisProgramDirFile = new File(diagnosisProgramDir);
        if (!diagnosisProgramDirFile.exists()) {
            diagnosisProgramDirFile.mkdir();
        }
        vciDir = downloadDir + "VCI" + File.separator;
        File vciDirFile = new File(vciDir);
        if (!vciDirFile.exists()) {
            vciDirFile.mkdirs();
        }
        // appDir already ends in a separator, so logDir and the paths built after it keep a
        // doubled one in the string, for example /sdcard/MDS/X//LOG/. java.io.File normalizes this
        // when it creates the folder.
        logDir = appDir + File.separator + "LOG" + File.separator;
        diagnosisLogDir = logDir + File.separator + "DiagnosisLog" + File.separator;
        File diagnosisLogDirFile = new File(diagnosisLogDir);
        if (!diagnosisLogDirFile.exists()) {
            diagnosisLogDirFile.mkdirs();
        }
        photoSaveDir = logDir + File.separator + "PhotoSave" + File.separator;
        File photoSaveDirFile = new File(photoSaveDir);
        if (!photoSaveDirFile.exists()) {
            photoSaveDirFile.mkdirs();
        }
        appLogDir = logDir + File.separator + "AppLog" + File.separator;
        File appLogDirFile = new File(appLogDir);
        if (!appLogDirFile.exists()) {
            appLogDirFile.mkdirs();
        }
        debugLogDir = logDir + File.separator + "DebugLog" + File.separator;
        File debugLogDirFile = new File(debugLogDir);
        if (!debugLogDirFile.exists()) {
            debugLogDirFile.mkdirs();
        }
        userDir = appDir + File.separator + "User" + File.separator;
        File userDirFile = new File(userDir);
        if (!userDirFile.exists()) {
            userDirFile.mkdirs();
        }
        userImageDir = userDir + "UserImage" + File.separator;
        File userImageDirFile = new File(userImageDir);
        if (!userImageDirFile.exists()) {
            userImageDirFile.mkdirs();
        }
        userIconDir = userDir + "UserIcon" + File.separator;
        File userIconDirFile = new File(userIconDir);
        if (!userIconDirFile.exists()) {
            userIconDirFile.mkdirs();
        }
        storeIconDir = userDir + "StoreIcon" + File.separator;
        storeImageDir = userDir + "StoreImage" + File.separator;
        File avaterdir = new File(userIconDir);
        if (!avaterdir.exists()) {
            avaterdir.mkdirs();
        }
        // The tag is concatenated as it is, so a null tag gives a folder named
        // null_DIAGNOSIS_UPLOAD.
        diagnosisUploadDir = appDir + diagnosisTag + "_DIAGNOSIS_UPLOAD" + File.separator;
        File diagnosisUploadDirFile = new File(diagnosisUploadDir);
        if (!diagnosisUploadDirFile.exists()) {
            diagnosisUploadDirFile.mkdirs();
        }
        // Sits directly under baseDir rather than appDir, so it is the same folder whatever
        // appFolderName is.
        caseCacheDir = baseDir + File.separator + caseCacheFolder + File.separator;
        File caseCacheDirFile = new File(caseCacheDir);
        if (!caseCacheDirFile.exists()) {
            caseCacheDirFile.mkdirs();
        }
        adImageDir = appDir + "AD" + File.separator + "AD_IMAGE" + File.separator;
        File adImageDirFile = new File(adImageDir);
        if (!adImageDirFile.exists()) {
            adImageDirFile.mkdirs();
        }
        adDbDir = appDir + "AD" + File.separator + "DB" + File.separator;
        File directory = new File(adDbDir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        adDownloadDir = appDir + "AD" + File.separator + "Download" + File.separator;
        File adDownloadDirFile = new File(adDownloadDir);
        if (!adDownloadDirFile.exists()) {
            adDownloadDirFile.mkdirs();
        }
        dbDir = appDir + dbFolder + File.separator;
        File dbDirFile = new File(dbDir);
        if (!dbDirFile.exists()) {
            dbDirFile.mkdirs();
        }
        // Unzip and Resource sit under scanDownloadDir. PathDB and ResourceDB below sit under
        // dbDir, which must be set first.
        unzipDir = scanDownloadDir + unzipFolder + File.separator;
        File unzipDirFile = new File(unzipDir);
        if (!unzipDirFile.exists()) {
            unzipDirFile.mkdirs();
        }
        resourceDir = scanDownloadDir + resourceFolder + File.separator;
        File resourceDirFile = new File(resourceDir);
        if (!resourceDirFile.exists()) {
            resourceDirFile.mkdirs();
        }
        pathDbDir = dbDir + pathDbFolder + File.separator;
        File pathDbDirFile = new File(pathDbDir);
        if (!pathDbDirFile.exists()) {
            pathDbDirFile.mkdirs();
        }
        resourceDbDir = dbDir + resourceDbFolder + File.separator;
        File resourceDbDirFile = new File(resourceDbDir);
        if (!resourceDbDirFile.exists()) {
            resourceDbDirFile.mkdirs();
        }
        qrCodeDir = scanDownloadDir + File.separator + "QR_CODE" + File.separator + "Home" + File.separator;
        File qrCodeDirFile = new File(qrCodeDir);
        if (!qrCodeDirFile.exists()) {
            qrCodeDirFile.mkdirs();
        }
        // Runs last because it writes into baseDir, appDir, diagnosisProgramDir and menuDir, which
        // must exist by this point.
        updateNoMediaFiles(noMediaEnabled);
    }

    /**
     * Returns the root path or null, and a null or empty result makes initializeWithDebug fail.
     * Any scanMode other than exactly IMS_SCAN, including null, takes the first branch, whose
     * result comes from StorageDirs.
     */
    private static String resolveBasePath(String mdsPath) {
        String resolvedPath;
        if (!"IMS_SCAN".equals(scanMode)) {
            resolvedPath = StorageDirs.getOrCreateDir(appContext, "", "MDS").getPath();
        } else {
            // the passed path is not consulted; the volumes are searched for an MDS folder
            if (!TextUtils.isEmpty(null)) {
                if (new File((String) null).exists()) {
                    resolvedPath = null;
                } else {
                    resolvedPath = findMdsPath();
                }
            } else {
                resolvedPath = findMdsPath();
            }
            // No volume had an MDS entry, so one is made on the storage that findBestStorage
            // picks. If that folder neither exists nor can be created, null is returned.
            if (TextUtils.isEmpty(resolvedPath)) {
                String bestStorage = findBestStorage();
                File mdsDir = new File(bestStorage + File.separator + "MDS");
                if (mdsDir.exists() || mdsDir.mkdir()) {
                    resolvedPath = mdsDir.getPath();
                    return resolvedPath;
                }
                return null;
            }
        }
        return resolvedPath;
    }

    /**
     * StorageManager.getVolumePaths is not public API, so it is called by reflection. Any failure,
     * including an Error, gives an empty array rather than propagating.
     */
    private static String[] getVolumePaths() {
        Class<?> storageManagerClass;
        Method getVolumePathsMethod;
        StorageManager sm;
        // This call is outside the try, so appContext must be non-null here. A null service makes
        // sm.getClass() throw inside the try, which returns an empty array.
        sm = (StorageManager) appContext.getSystemService(Context.STORAGE_SERVICE);
        try {
            storageManagerClass = sm.getClass();
            getVolumePathsMethod = storageManagerClass.getMethod("getVolumePaths");
            String[] volumes = (String[]) getVolumePathsMethod.invoke(sm);
            return volumes;
        } catch (Exception e) {
            e.printStackTrace();
            return new String[0];
        } catch (Throwable th) {
            return new String[0];
        }
    }

    /**
     * Chooses between primary external storage and the last writable other volume; the loop has no
     * break, so a later writable volume replaces an earlier one. The larger total size wins, and a
     * tie goes to the other volume: primary 64 GB against a 128 GB card returns the card, and 128
     * against 128 also returns the card.
     */
    private static String findBestStorage() {
        String[] volumes = getVolumePaths();
        String result = "";
        String extPath = Environment.getExternalStorageDirectory().getPath();
        for (int i = 0; i < volumes.length; i++) {
            if (!volumes[i].equals(extPath)) {
                File dir = new File(volumes[i]);
                if (dir.canWrite()) {
                    result = volumes[i];
                }
            }
        }
        if (TextUtils.isEmpty(result)) {
            return extPath;
        }
        StatFs stat = new StatFs(extPath);
        StatFs stat2 = new StatFs(result);
        if (stat.getTotalBytes() > stat2.getTotalBytes()) {
            return extPath;
        }
        return result;
    }

    /**
     * .nomedia is the Android marker that keeps the media scanner out of a folder. Each of the
     * four locations is brought into line with enable: the file is created if missing when enable
     * is true, and deleted if present when it is false. All four share one try, so an IOException
     * at one location skips the rest.
     */
    private static void updateNoMediaFiles(boolean enable) {
        try {
            // baseDir has no trailing separator, unlike the three folders below, so one is added
            // here.
            File baseNoMedia = new File(baseDir + File.separator + ".nomedia");
            if (enable) {
                if (!baseNoMedia.exists()) {
                    baseNoMedia.createNewFile();
                }
            } else if (baseNoMedia.exists()) {
                baseNoMedia.delete();
            }
            File appNoMedia = new File(appDir + ".nomedia");
            if (enable) {
                if (!appNoMedia.exists()) {
                    appNoMedia.createNewFile();
                }
            } else if (appNoMedia.exists()) {
                appNoMedia.delete();
            }
            File programNoMedia = new File(diagnosisProgramDir + ".nomedia");
            if (enable) {
                if (!programNoMedia.exists()) {
                    programNoMedia.createNewFile();
                }
            } else if (programNoMedia.exists()) {
                programNoMedia.delete();
            }
            File menuNoMedia = new File(menuDir + ".nomedia");
            if (enable) {
                if (!menuNoMedia.exists()) {
                    menuNoMedia.createNewFile();
                }
            } else if (menuNoMedia.exists()) {
                menuNoMedia.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes false for the marker flag, so this entry point deletes any existing .nomedia files in
     * the four folders.
     */
    public static boolean initialize(Context context, AppPrefs prefs, String folderName, String diagnosisTag, String scanMode) {
        return initializeWithDebug(context, prefs, folderName, diagnosisTag, false, scanMode);
    }

    /**
     * 初始化
     */
    public static boolean initializeWithDebug(Context context, AppPrefs prefs, String folderName, String diagnosisTag, boolean createNoMedia, String scanMode) {
        // These are stored first because resolveBasePath and initDirectories read them from fields
        // rather than taking parameters.
        appContext = context;
        appFolderName = folderName;
        StoragePaths.diagnosisTag = diagnosisTag;
        noMediaEnabled = createNoMedia;
        StoragePaths.scanMode = scanMode;
        baseDir = resolveBasePath(prefs.getMdsPath());
        // On failure no folders are made and the stored preference keeps its old value, while
        // baseDir is left null or empty.
        if (TextUtils.isEmpty(baseDir)) {
            return false;
        }
        initDirectories();
        // Saved only after the folders have been set up, so the preference records the root that
        // was actually used.
        prefs.setMdsPath(baseDir);
        return true;
    }

    private static boolean fileExists(String path) {
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the MDS path on the first volume, in getVolumePaths order, where fileExists finds
     * one; it does not check that the entry is a directory. Returns an empty string when no volume
     * has it, which resolveBasePath treats as not found.
     */
    private static String findMdsPath() {
        String[] volumes = getVolumePaths();
        String archivePath = "";
        for (int i = 0; i < volumes.length; i++) {
            if (fileExists(volumes[i] + File.separator + "MDS")) {
                archivePath = volumes[i] + File.separator + "MDS";
                break;
            }
        }
        return archivePath;
    }
}
