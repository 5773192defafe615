/*
 * Keeps OBD values in an in-memory SQLite database, opened with a null path, behind one lazily
 * created instance. Every method is synchronized on that instance, so inserts, queries and reset
 * never interleave.
 */
package obddata;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * OBDContentProvider 的数据：内存中的一张表，列为写入时的键，保存最近一次写入的记录，
 * 查询时按投影、条件和排序返回。
 */
public class ObdDataStore {
    private static final String TABLE = "obd_data";
    private static ObdDataStore instance;
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private boolean hasTable;

    public static synchronized ObdDataStore getInstance() {
        if (instance == null) {
            instance = new ObdDataStore();
        }
        return instance;
    }

    public synchronized void reset() {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        hasTable = false;
    }

    public synchronized void insert(ContentValues values) {
        if (values == null || values.size() == 0) {
            return;
        }
        // The columns come from the keys of the first non-empty insert after creation or reset,
        // all typed TEXT. Double quotes in a key are doubled so it stays one quoted name: a"b
        // becomes "a""b".
        if (!hasTable) {
            StringBuilder columns = new StringBuilder();
            for (String key : values.keySet()) {
                if (columns.length() > 0) {
                    columns.append(", ");
                }
                columns.append('"').append(key.replace("\"", "\"\"")).append("\" TEXT");
            }
            db.execSQL("CREATE TABLE " + TABLE + " (" + columns + ")");
            hasTable = true;
        }
        db.insert(TABLE, null, values);
    }

    public synchronized Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!hasTable) {
            // Before the first insert the caller still gets a cursor with the requested columns
            // and no rows; a null projection gives no columns.
            return new MatrixCursor(projection == null ? new String[0] : projection);
        }
        return db.query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }
}
