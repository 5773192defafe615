/*
 * Keeps download Progress records in an Android SQLite table behind a lazily created singleton.
 * Every public method is synchronized and reaches the database through db(). db() calls init()
 * first, so the helper is opened, or reopened, for JbtOkHttp's current Context before any
 * statement runs. Reads go through query(), which orders rows by date, oldest first, and maps each
 * one with Progress.parseCursorToBean. Writes use Progress.buildContentValues, so stored columns
 * line up with the schema onCreate builds.
 */
package com.jallalor.mds.sdk.okhttp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.model.Progress;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载表：每个下载任务的 Progress 一行，主键 tag；断点续传和重启后恢复任务都从这里读
 */
public class OkHttpDownloadDB {

    private static final String DB_NAME = "jbt_okhttp_download.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download";

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile OkHttpDownloadDB instance;
    private SQLiteOpenHelper helper;
    /**
     * The Context the helper was opened with; init compares it with the current one to decide
     * whether to reopen.
     */
    private Context context;
    private final String dbName;

    private OkHttpDownloadDB() {
        this(DB_NAME);
    }

    /** The same download table in another database (the update tasks keep theirs apart). */
    protected OkHttpDownloadDB(String dbName) {
        this.dbName = dbName;
    }

    public static OkHttpDownloadDB getInstance() {
        if (instance == null) {
            synchronized (OkHttpDownloadDB.class) {
                if (instance == null) {
                    instance = new OkHttpDownloadDB();
                }
            }
        }
        return instance;
    }

    /**
     * 打开（必要时创建）JbtOkHttp 当前应用的数据库，JbtOkHttp.init 调用
     */
    public synchronized void init() {
        Context current = JbtOkHttp.getInstance().getContext();
        // Reopens when the Context has changed, closing the old helper first so its connection is
        // not left open.
        if (helper == null || context != current) {
            if (helper != null) helper.close();
            context = current;
            helper = new Helper(current, dbName);
        }
    }

    private SQLiteDatabase db() {
        // Because init() runs on every access, callers need not call it first.
        init();
        return helper.getWritableDatabase();
    }

    public synchronized Progress get(String tag) {
        // A null tag returns null rather than running a query with a null argument. tag is the
        // primary key, so at most one row matches.
        if (tag == null) return null;
        List<Progress> list = query(Progress.TAG + "=?", new String[]{tag});
        return list.isEmpty() ? null : list.get(0);
    }

    public synchronized List<Progress> getAll() {
        return query(null, null);
    }

    /**
     * 未完成的任务（状态不是 FINISH 或 DOWNLOAD_FINISH）
     */
    public synchronized List<Progress> getDownloading() {
        // Example: rows with status FINISH or DOWNLOAD_FINISH are left out, and any other status,
        // PAUSE or ERROR included, is returned.
        return query(Progress.STATUS + "!=? AND " + Progress.STATUS + "!=?",
                new String[]{String.valueOf(Progress.FINISH), String.valueOf(Progress.DOWNLOAD_FINISH)});
    }

    public synchronized boolean replace(Progress progress) {
        if (progress == null || progress.tag == null) return false;
        // Inserts the row, or overwrites the row with the same tag. A -1 result from replace,
        // which means failure, becomes false.
        return db().replace(TABLE, null, Progress.buildContentValues(progress)) != -1;
    }

    public synchronized boolean replace(List<Progress> progresses) {
        if (progresses == null) return false;
        SQLiteDatabase database = db();
        // One transaction covers the whole list. If anything throws before
        // setTransactionSuccessful, endTransaction rolls the batch back. Entries without a tag are
        // skipped and do not fail the batch.
        database.beginTransaction();
        try {
            for (Progress progress : progresses) {
                if (progress.tag != null) database.replace(TABLE, null, Progress.buildContentValues(progress));
            }
            database.setTransactionSuccessful();
            return true;
        } finally {
            database.endTransaction();
        }
    }

    public synchronized boolean update(ContentValues values, String tag) {
        if (tag == null) return false;
        // True only when a row with that tag was changed, so a missing record gives false.
        return db().update(TABLE, values, Progress.TAG + "=?", new String[]{tag}) > 0;
    }

    public synchronized void delete(String tag) {
        if (tag == null) return;
        db().delete(TABLE, Progress.TAG + "=?", new String[]{tag});
    }

    private List<Progress> query(String selection, String[] args) {
        List<Progress> list = new ArrayList<>();
        // try-with-resources closes the cursor even if parsing a row throws. The database stays
        // open for later calls.
        try (Cursor cursor = db().query(TABLE, null, selection, args, null, null, Progress.DATE + " ASC")) {
            while (cursor.moveToNext()) {
                list.add(Progress.parseCursorToBean(cursor));
            }
        }
        return list;
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context, String dbName) {
            super(context, dbName, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + "("
                    + Progress.TAG + " TEXT PRIMARY KEY, "
                    + Progress.URL + " TEXT, "
                    + Progress.FOLDER + " TEXT, "
                    + Progress.FILE_PATH + " TEXT, "
                    + Progress.FILE_NAME + " TEXT, "
                    + Progress.FRACTION + " REAL, "
                    + Progress.TOTAL_SIZE + " INTEGER, "
                    + Progress.CURRENT_SIZE + " INTEGER, "
                    + Progress.STATUS + " INTEGER, "
                    + Progress.PRIORITY + " INTEGER, "
                    + Progress.DATE + " INTEGER, "
                    + Progress.REQUEST + " BLOB, "
                    + Progress.FILE_VERSION + " TEXT, "
                    + Progress.FILE_SECRET + " TEXT, "
                    + Progress.UNZIP_PATH + " TEXT, "
                    + Progress.LIFE_CYCLE + " INTEGER, "
                    + Progress.BRAND + " TEXT, "
                    + Progress.COUNTRY + " TEXT, "
                    + Progress.DOWNLOAD_TARGET + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and recreates it, so stored progress is lost on
            // upgrade.
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
