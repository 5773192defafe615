/*
 * Manages the brandfromvin database in the path directory: building its path, checking that a
 * local copy exists and is large enough, reading and replacing its version table, and deriving
 * file names for a downloaded archive from a VinLibDownloadEntity's URL. The two version methods
 * each open a manager through getBrandFromVinDB, run one operation, and release it through closeDb
 * in a finally block. Both version methods are static synchronized on this class, so they do not
 * run at the same time.
 */
package com.jallalor.mds.sdk.vin.db;

import android.text.TextUtils;

import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.scan.bean.VersionTable;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.DBUtils;
import com.jallalor.mds.sdk.vin.bean.VinLibDownloadEntity;

import java.io.File;

public class BrandFromVinDbManager extends BaseScanDbManager {
    public static final String BRAND_FROM_VIN_DB_NAME = "brandfromvin.db";
    public static final String VERSION_TABLE = "version";

    public static String getBrandFromVinDbDir() {
        return BaseScanDbManager.getPathDbDir();
    }

    public static String getBrandFromVinDbPath() {
        return getBrandFromVinDbDir() + BRAND_FROM_VIN_DB_NAME;
    }

    public static DbManager getBrandFromVinDB() {
        return DBUtils.getManager(getBrandFromVinDbPath(), BaseScanDbManager.getPwd());
    }

    public static boolean checkLocalDbValid() {
        if (TextUtils.isEmpty(getBrandFromVinDbPath())) {
            return false;
        }

        File dbFile = new File(getBrandFromVinDbPath());
        long fileLen = dbFile.length();
        // The file must exist and be longer than 8 * 1024 = 8192 bytes, so a file of exactly 8192
        // bytes is rejected and one of 8193 bytes is accepted.
        if (!dbFile.exists() || fileLen <= 8 * 1024) {
            return false;
        }
        return true;
    }

    /**
     * Returns the version from the first row, or an empty string when there is no row, its version
     * is empty, no manager is obtained, or the read throws.
     */
    public synchronized static String getBrandFromVinVersion() {
        String version = "";
        DbManager db = BrandFromVinDbManager.getBrandFromVinDB();
        if (db != null) {
            try {
                VersionTable versionTable = db.selector(VersionTable.class).findFirst();
                if (versionTable != null && !TextUtils.isEmpty(versionTable.getVersion())) {
                    version = versionTable.getVersion();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                BrandFromVinDbManager.closeDb(db);
            }
        }
        return version;
    }

    public synchronized static boolean saveBrandFromVinVersion(VersionTable versionTable) {
        boolean ok = false;
        DbManager db = BrandFromVinDbManager.getBrandFromVinDB();
        if (db != null) {
            try {
                // Dropping the table first means the new row is the only one
                // getBrandFromVinVersion can find; if the save then throws, the old version is
                // already gone and false is returned.
                db.dropTable(VersionTable.class);
                db.save(versionTable);
                ok = true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                BrandFromVinDbManager.closeDb(db);
            }
        }
        return ok;
    }

    public static String getDownloadFileName(VinLibDownloadEntity downloadEntity) {
        String brandVinDbPath = "";
        if (downloadEntity == null) {
            return brandVinDbPath;
        }

        String downloadUrl = downloadEntity.getUrl();
        if (!TextUtils.isEmpty(downloadUrl)) {
            // Keeps the text after the last slash, so "libs/v3/brandvin" gives "brandvin"; with no
            // slash lastIndexOf returns -1 and the whole URL is kept.
            int index = downloadUrl.lastIndexOf("/");
            brandVinDbPath = downloadUrl.substring(index + 1);
        } else {
            // Without a URL the result is the download directory followed by "brandfromvin", not a
            // bare file name.
            brandVinDbPath = ScanPhoneSpUtils.INSTANCE.getScanDownloadDbDir() + "brandfromvin";
        }
        return brandVinDbPath;
    }

    /**
     * The entity is only checked for null; every non-null entity yields the same download
     * directory.
     */
    public static String getDownloadFilePath(VinLibDownloadEntity downloadEntity) {
        String path = "";
        if (downloadEntity == null) {
            return path;
        }

        path = ScanPhoneSpUtils.INSTANCE.getScanDownloadDbDir();
        return path;
    }

    public static String getZipFilePath(VinLibDownloadEntity downloadEntity) {
        // For a null entity both parts are empty strings, so the result is just ".zip".
        String zipFile = getDownloadFilePath(downloadEntity) + getDownloadFileName(downloadEntity) + ".zip";
        return zipFile;
    }
}
