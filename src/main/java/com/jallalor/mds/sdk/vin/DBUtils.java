package com.jallalor.mds.sdk.vin;

import android.database.Cursor;

import app.data.DatabaseFactory;

import com.jallalor.mds.sdk.dbutils.DbManager;

import net.sqlcipher.database.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the SDK's database files and copies one database into another under a new password.
 */
public final class DBUtils {

    private DBUtils() {
    }

    public static DbManager getManager(DbManager.DaoConfig daoConfig) {
        return DatabaseFactory.openDb(daoConfig);
    }

    /** Opens the database file at path (directory and name taken from it); null on failure. */
    public static DbManager getManager(String path, String password) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return DatabaseFactory.createDb(file.getParent(), file.getName(), password);
    }

    public static boolean isTableExist(SQLiteDatabase database, String tableName) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Copies every table (schema, rows, then indexes) of the database at srcPath, opened with
     * srcPassword, into a new database at destPath written with destPassword. An existing file
     * at destPath is replaced. Returns false when the source can't be read or the copy fails.
     */
    public static boolean copyDataBase(String srcPath, String srcPassword, String destPath, String destPassword) {
        if (srcPath == null || destPath == null || !new File(srcPath).isFile()) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.exists() && !dest.delete()) {
            return false;
        }
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        SQLiteDatabase src = null;
        SQLiteDatabase out = null;
        try {
            src = SQLiteDatabase.openOrCreateDatabase(srcPath, srcPassword == null ? "" : srcPassword, null);
            out = SQLiteDatabase.openOrCreateDatabase(destPath, destPassword == null ? "" : destPassword, null);
            List<String[]> tables = new ArrayList<>();
            List<String> indexes = new ArrayList<>();
            Cursor schema = src.rawQuery("SELECT type, name, sql FROM sqlite_master"
                    + " WHERE sql IS NOT NULL AND name NOT LIKE 'sqlite_%'", null);
            try {
                while (schema.moveToNext()) {
                    if ("table".equals(schema.getString(0))) {
                        tables.add(new String[]{schema.getString(1), schema.getString(2)});
                    } else if ("index".equals(schema.getString(0))) {
                        indexes.add(schema.getString(2));
                    }
                }
            } finally {
                schema.close();
            }
            out.beginTransaction();
            try {
                for (String[] table : tables) {
                    out.execSQL(table[1]);
                    copyRows(src, out, table[0]);
                }
                for (String index : indexes) {
                    out.execSQL(index);
                }
                out.setVersion(src.getVersion());
                out.setTransactionSuccessful();
            } finally {
                out.endTransaction();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (out != null) {
                out.close();
                out = null;
            }
            dest.delete();
            return false;
        } finally {
            if (src != null) src.close();
            if (out != null) out.close();
        }
    }

    private static void copyRows(SQLiteDatabase src, SQLiteDatabase out, String table) {
        String quoted = "\"" + table.replace("\"", "\"\"") + "\"";
        Cursor rows = src.rawQuery("SELECT * FROM " + quoted, null);
        try {
            int count = rows.getColumnCount();
            StringBuilder insert = new StringBuilder("INSERT INTO ").append(quoted).append(" VALUES (");
            for (int i = 0; i < count; i++) insert.append(i == 0 ? "?" : ",?");
            String sql = insert.append(')').toString();
            Object[] args = new Object[count];
            while (rows.moveToNext()) {
                for (int i = 0; i < count; i++) {
                    switch (rows.getType(i)) {
                        case Cursor.FIELD_TYPE_INTEGER: args[i] = rows.getLong(i); break;
                        case Cursor.FIELD_TYPE_FLOAT: args[i] = rows.getDouble(i); break;
                        case Cursor.FIELD_TYPE_BLOB: args[i] = rows.getBlob(i); break;
                        case Cursor.FIELD_TYPE_NULL: args[i] = null; break;
                        default: args[i] = rows.getString(i);
                    }
                }
                out.execSQL(sql, args);
            }
        } finally {
            rows.close();
        }
    }
}
