/*
 * A process-wide singleton that opens a resources database under a given directory and answers
 * menu, string, DTC and path lookups through DbManager selectors. open() closes any earlier
 * DbManager, checks that the database file exists, reads a version string from readme.txt and asks
 * DatabaseFactory for a new manager, with dbOpened recording the outcome. The menu queries check
 * dbOpened and return null while it is false. The string, DTC and path lookups use dbManager
 * directly, so a successful open must come first. Query errors are printed and turned into null or
 * empty results instead of being thrown.
 */
package app.data;

import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import app.util.FileUtils2;

import com.jallalor.mds.sdk.base.WeakHandler;
import com.jallalor.mds.sdk.dbutils.DbManager;
import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.dbutils.ex.DbException;
import com.jallalor.mds.sdk.diagnosis.dtc.NullCastGuard;
import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.landeren.AuthCrypto;

import config.AppConfig;

import app.data.entity.DtcEntry;
import app.data.entity.PathEntry;
import app.data.entity.PathGroupEntry;
import app.data.entity.StringEntry;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DtcDatabase {
    private static final String TAG = "\u8ccd\u87a0\u7a3a\u62ac\u90fa\u8b48\u89c1\u89bf\u869e\u8ffb\u9e35\u6c98";
    public static int dbVersion = 0;
    /**
     * Subdirectory of the directory passed to open() that holds the database file.
     */
    public static String dataBaseDir = "dataBase";
    public static String dbFileName = "resources.db";

    private String basePath;
    /**
     * Chooses whether readme.txt is AES-decrypted. openDatabase sets it before calling readReadme,
     * which reads this field.
     */
    private boolean decrypt = false;
    private DbManager dbManager;
    private static volatile DtcDatabase instance;
    /**
     * Holds a WeakDbHandler bound to this instance. Its handleMessage does nothing.
     */
    private Handler handler = new WeakDbHandler(this);
    private boolean dbOpened = false;
    private String readmeText;

    private static class WeakDbHandler extends WeakHandler {
        /**
         * Instance field initializers run after super(object), so getRef() here sees the object
         * that was just passed to the constructor.
         */
        private final DtcDatabase owner = (DtcDatabase) getRef();

        public WeakDbHandler(DtcDatabase object) {
            super(object);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    /**
     * The null check is repeated inside the lock, so only one thread builds the instance.
     */
    public static DtcDatabase getInstance() {
        if (instance == null) {
            synchronized (DtcDatabase.class) {
                if (instance == null) {
                    instance = new DtcDatabase();
                }
            }
        }
        return instance;
    }


    /**
     * Splits the menu's comma-separated link name into numeric ids and loads the matching
     * StringEntry rows in one "in" query. It returns null when the link name is empty.
     */
    private String buildLinkName(VehicleMenu menu) {
        if (TextUtils.isEmpty(menu.getLinkName())) {
            return null;
        }
        String linkStr = null;
        try {
            List<Long> ids = new ArrayList<>();
            String[] linkArr = menu.getLinkName().split(",");
            for (String s : linkArr) {
                // A part that is not a number, such as "12,x", throws NumberFormatException. The
                // catch below swallows it and null is returned.
                Long id = Long.valueOf(s);
                ids.add(id);
            }
            List<StringEntry> entries = findStringsByIds(ids);
            for (Long id : ids) {
                // The first id starts the result at "" and each later id adds a comma first, so n
                // ids give n-1 separators.
                if (linkStr == null) {
                    linkStr = "";
                } else {
                    linkStr += ",";
                }

                for (StringEntry entry : entries) {
                    NullCastGuard.assertNull(entry);
                    id.longValue();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return linkStr;
    }

    public boolean isDbOpened() {
        return dbOpened;
    }

    private boolean openDatabase(String dbDir, boolean isEncryOpenRes, String fileName) {
        try {
            // The close sits in a try whose finally always runs, so a failed close still goes on
            // to the reopen below.
            if (dbManager != null) {
                dbManager.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.de(TAG, "startTransferData 时, 关闭前一次打开的数据库失败");
        } finally {
            // The parts are joined without a separator, so dbDir must end with one for the check
            // to find, for example, base/dataBase/resources.db.
            dbOpened = new File(dbDir + dataBaseDir + File.separator + fileName).exists();
            if (isDbOpened()) {
                // Must be set before readReadme on the next line, which decrypts according to this
                // field.
                decrypt = isEncryOpenRes;
                this.basePath = dbDir;
                this.readmeText = readReadme(dbDir);
                dbManager = DatabaseFactory.createDb(dbDir + File.separator + dataBaseDir, fileName, readmeText);
            }
            // If the file is missing, dbManager keeps the previous instance, but dbOpened stays
            // false, which is what the menu lookups check.
            if (dbManager == null) {
                dbOpened = false;
            }
        }
        return isDbOpened();
    }

    /**
     * Opens the default file named by dbFileName and returns whether the database is now usable.
     */
    public boolean open(String dbDir, boolean isEncryOpenRes) {
        return openDatabase(dbDir, isEncryOpenRes, dbFileName);
    }

    public String getBasePath() {
        return basePath;
    }

    /**
     * A LIMIT 0 query returns no rows, but its cursor still carries the column names.
     * getColumnIndex then gives -1 for an absent column. A missing table throws, is logged, and
     * yields false.
     */
    private boolean checkColumnExists(String tableName, String columnName) {
        boolean result = false;
        Cursor cursor = null;
        try {
            String sql = "SELECT * FROM " + tableName + " LIMIT 0";
            cursor = dbManager.getDatabase().rawQuery(sql, null);
            if (cursor != null && cursor.getColumnIndex(columnName) != -1) {
                result = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "checkColumnExists1..." + e.getMessage());
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Loads every menu whose backward value matches, and replaces each one's link name with the
     * text built by buildLinkName when that text is non-empty.
     */
    public List findMenusByBackward(int backward) {
        if (!dbOpened) {
            return null;
        }

        List menus = null;
        try {
            menus = dbManager.selector(VehicleMenu.class)
                    .where("backward", "==", backward)
                    .findAll();

            for (int i = 0; i < menus.size(); i++) {
                VehicleMenu menu = (VehicleMenu) menus.get(i);
                String linkStr = buildLinkName(menu);
                if (!TextUtils.isEmpty(linkStr)) {
                    menu.setLinkName(linkStr);
                }

                long captionId = menu.getCaptionId();
                // The returned entry is discarded.
                findStringById(captionId);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return menus;
    }

    /**
     * Unlike findMenusByBackward, this returns the raw rows without rewriting link names. Once the
     * database is open, the result is never null: it is empty when nothing matches or the query
     * fails.
     */
    public ArrayList copyMenusByBackward(int backward) {
        if (!dbOpened) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        try {
            List menus = dbManager.selector(VehicleMenu.class)
                    .where("backward", "==", backward)
                    .findAll();
            if (null != menus) {
                arrayList.addAll(menus);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    /**
     * Finds the first menu with this forward value, then returns all menus that share its backward
     * value. For example, forward 5 may map to a menu with backward 2, and every menu with
     * backward 2 is returned. It returns null when no menu has that forward value.
     */
    public List findMenusByForward(int forward) {
        if (!dbOpened) {
            return null;
        }

        List menus = null;
        try {
            VehicleMenu menu = (VehicleMenu) dbManager.selector(VehicleMenu.class)
                    .where("forward", "==", forward)
                    .findFirst();


            if (menu != null) {


                menus = dbManager.selector(VehicleMenu.class)
                        .where("backward", "==", menu.getBackward())
                        .findAll();


            }

            if (null == menus) {
                return null;
            }
            for (int i = 0; i < menus.size(); i++) {
                VehicleMenu temp = (VehicleMenu) menus.get(i);
                String linkStr = buildLinkName(temp);
                if (!TextUtils.isEmpty(linkStr)) {
                    temp.setLinkName(linkStr);
                }


                long captionId = temp.getCaptionId();
                findStringById(captionId);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

        return menus;
    }

    public DtcEntry findDtcById(String stringId) {
        try {
            NullCastGuard.assertNull(dbManager.selector(DtcEntry.class).where("dtc_id", "==", stringId).findFirst());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List findDtcsByMainPath(List ids, String path) {
        List dtcs = new ArrayList();
        try {
            // Start time, used for the elapsed-milliseconds log at the end.
            long t1 = System.currentTimeMillis();
            LogUtil.de("DTC", "start: " + t1);
            List<PathEntry> pathList = dbManager.selector(PathEntry.class).where("main_path", "==", path).findAll();
            // A null result from findAll gives an empty list rather than null.
            if (pathList == null) {
                return dtcs;
            }
            for (PathEntry pathEntry : pathList) {
                NullCastGuard.assertNull(pathEntry);
                throw null;
            }
            for (int i = 0; i < dtcs.size() - 1; i++) {
                for (int j = dtcs.size() - 1; j > i; j--) {
                    NullCastGuard.assertNull(dtcs.get(j));
                    throw null;
                }
            }
            Log.i("DTC", "end: " + (System.currentTimeMillis() - t1));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dtcs;
    }

    public StringEntry findStringById(long strId) {
        try {
            NullCastGuard.assertNull(dbManager.selector(StringEntry.class).where("str_id", "==", strId).findFirst());
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches all StringEntry rows whose str_id is in the list, in a single query. It returns null
     * on DbException.
     */
    public List findStringsByIds(List ids) {
        List strings;
        try {
            strings = dbManager.selector(StringEntry.class).where("str_id", "in", ids).findAll();
            return strings;
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * When the path table has a public_dtc_group column, the lookup goes through the path rows for
     * this main_path. Otherwise it falls back to a direct lookup by DTC id.
     */
    public DtcEntry findDtcGroupByPath(String dtcId, String path) {
        if (checkColumnExists("path", "public_dtc_group")) {
            try {
                long t1 = System.currentTimeMillis();
                Log.e("DTC", "start: " + t1);
                List<PathEntry> pathList = dbManager.selector(PathEntry.class).where("main_path", "==", path).findAll();
                if (pathList == null) {
                    return null;
                }
                for (PathEntry pathEntry : pathList) {
                    NullCastGuard.assertNull(pathEntry);
                    throw null;
                }
                Log.i("DTC", "end: " + (System.currentTimeMillis() - t1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return findDtcById(dtcId);
        }
    }

    /**
     * The same column check as findDtcGroupByPath chooses between the path-table lookup and a
     * plain "in" query on the given DTC ids.
     */
    public List findDtcsByPath(List ids, String path) {
        if (checkColumnExists("path", "public_dtc_group")) {
            List dtcs = new ArrayList();
            try {
                long t1 = System.currentTimeMillis();
                Log.e("DTC", "start: " + t1);
                List<PathEntry> pathList = dbManager.selector(PathEntry.class).where("main_path", "==", path).findAll();
                if (pathList == null) {
                    // No matching path rows yield the empty list, not null.
                    return dtcs;
                }
                for (PathEntry pathEntry : pathList) {
                    NullCastGuard.assertNull(pathEntry);
                    throw null;
                }

                for (int i = 0; i < dtcs.size() - 1; i++) {
                    for (int j = dtcs.size() - 1; j > i; j--) {
                        NullCastGuard.assertNull(dtcs.get(j));
                        throw null;
                    }
                }
                Log.i("DTC", "end: " + (System.currentTimeMillis() - t1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return dtcs;
        } else {
            return queryDtcsByIds(ids);
        }
    }
    public List findDtcsByPathList(List ids, String path) {
        List dtcs = new ArrayList();
        try {
            long t1 = System.currentTimeMillis();
            LogUtil.de("DTC", "start: " + t1);
            List<PathEntry> pathList = dbManager.selector(PathEntry.class).where("main_path", "==", path).findAll();
            if (pathList == null) {
                return dtcs;
            }
            for (PathEntry pathEntry : pathList) {
                NullCastGuard.assertNull(pathEntry);
                throw null;
            }
            for (int i = 0; i < dtcs.size() - 1; i++) {
                for (int j = dtcs.size() - 1; j > i; j--) {
                    NullCastGuard.assertNull(dtcs.get(j));
                    throw null;
                }
            }
            Log.i("DTC", "end: " + (System.currentTimeMillis() - t1));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dtcs;
    }

    /**
     * Only the first path row matching main_path is examined. It returns null when there are no
     * rows or the query fails.
     */
    public PathGroupEntry findPathGroup(String mainPath, String path) {
        try {
            List<PathEntry> pahtList = dbManager.selector(PathEntry.class).where("main_path", "==", path).findAll();
            if (pahtList == null) {
                return null;
            }
            Iterator<PathEntry> iterator = pahtList.iterator();
            if (!iterator.hasNext()) {
                return null;
            }
            NullCastGuard.assertNull(iterator.next());
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }

        throw null;
    }

    /**
     * Never returns null: a failed query or a null result becomes an empty list, so callers can
     * iterate without checks.
     */
    private List queryDtcsByIds(List ids) {
        List dtcEntries = null;
        try {
            long t1 = System.currentTimeMillis();
            Log.i("DTC", "start: " + t1);
            dtcEntries = dbManager.selector(DtcEntry.class).where("dtc_id", "in", ids).findAll();
            Log.i("DTC", "end: " + (System.currentTimeMillis() - t1));
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (dtcEntries == null) {
            dtcEntries = new ArrayList();
        }
        return dtcEntries;
    }

    /**
     * Decrypts according to the decrypt field, that is, the flag from the most recent openDatabase
     * call.
     */
    public String readReadme(String dbDir) {
        return readReadmeVersion(dbDir, decrypt);
    }

    private String readReadmeVersion(String readmeHome, boolean isEncryOpenRes) {
        String ver = null;
        // A null result, such as when the file can't be read, skips the whole block and null is
        // returned.
        byte[] readme = FileUtils2.readFileBytes(readmeHome, "readme.txt");
        if (readme != null && !readme.equals("")) {
            try {
                // Only encrypted resources give a version. The plain branch sets "", so "" is
                // returned.
                if (isEncryOpenRes) {
                    ver = AuthCrypto.decryptAesBytes(readme, AppConfig.encryptionIv);
                } else {
                    ver = "";
                }
                if (ver != null && !ver.equals("")) {
                    // Keeps the text before the first ';', so "3.2;notes" becomes "3.2". Without a
                    // ';', indexOf gives -1 and substring throws. The catch keeps ver as the full
                    // decrypted text.
                    int dex = ver.indexOf(";");
                    ver = ver.substring(0, dex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ver;
    }
}
