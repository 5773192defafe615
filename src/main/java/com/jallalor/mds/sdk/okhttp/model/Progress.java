/*
 * Holds one download task's state and doubles as the row format of the download table.
 * changeProgress is called for each written chunk; it accumulates bytes and throttles listener
 * notifications. buildContentValues produces a full row for insert, buildUpdateContentValues only
 * the columns that change while downloading, and parseCursorToBean rebuilds an object from a row.
 * The DownloadRequest is stored as a Java-serialized blob through toByteArray and toObject.
 * Equality and hashing use tag alone, so the tag identifies a task.
 */
package com.jallalor.mds.sdk.okhttp.model;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.download.DownloadRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 下载任务的进度信息，也是下载表（OkHttpDownloadDB）的一行
 */
public class Progress implements Serializable {

    private static final long serialVersionUID = 6353658567594109891L;

    /**
     * Status codes kept in the status column; DOWNLOAD_FINISH uses 11, outside the 0 to 5 range,
     * to separate a downloaded but not yet unzipped file from FINISH.
     */
    public static final int NONE = 0;         //无状态
    public static final int WAITING = 1;      //等待
    public static final int LOADING = 2;      //下载中
    public static final int PAUSE = 3;        //暂停
    public static final int ERROR = 4;        //错误
    public static final int FINISH = 5;      //完成（已解压）
    public static final int DOWNLOAD_FINISH = 11; //下载完成，未解压

    // 下载表的列
    public static final String TAG = "tag";
    public static final String URL = "url";
    public static final String FOLDER = "folder";
    public static final String FILE_PATH = "filePath";
    public static final String FILE_NAME = "fileName";
    public static final String FRACTION = "fraction";
    public static final String TOTAL_SIZE = "totalSize";
    public static final String CURRENT_SIZE = "currentSize";
    public static final String STATUS = "status";
    public static final String PRIORITY = "priority";
    public static final String DATE = "date";
    public static final String REQUEST = "request";
    public static final String FILE_VERSION = "fileVersion";
    public static final String FILE_SECRET = "fileSecret";
    public static final String UNZIP_PATH = "unzipPath";
    public static final String LIFE_CYCLE = "lifeCycle";
    public static final String BRAND = "brand";
    public static final String COUNTRY = "country";
    public static final String DOWNLOAD_TARGET = "downloadTarget";

    public String tag;
    public String url;
    public String folder;
    public String filePath;
    public String fileName;
    /**
     * Share of totalSize already written, from 0 to 1; stays 0 while totalSize is not positive.
     */
    public float fraction;
    /**
     * -1 until the size is known; overwritten by every changeProgress call.
     */
    public long totalSize;
    public long currentSize;
    /**
     * Bytes per second over the last refresh window; transient, so it is neither serialized nor
     * written to the table.
     */
    public transient long speed;
    public int status;
    public int priority;
    public long date;
    public DownloadRequest request;
    public Throwable exception;

    public String fileVersion;
    public String fileSecret;
    public String unzipPath;
    /**
     * unzipSize, isNotUnzip, extendDownloadStatus, the block fields and md5 have no table column,
     * so parseCursorToBean leaves them at their defaults.
     */
    public long unzipSize;
    public int isNotUnzip;
    public int lifeCycle = 1;
    public String brand;
    public String country;
    public String downloadTarget;
    public String extendDownloadStatus;

    // 分块下载
    public int blockIndex;
    public int blockCount;
    public long blockSize;
    public String blockName;
    public String blockMd5;
    public String blockFilePath;
    public int versionCode;
    /** md5 of the whole file that the blocks make up */
    public String md5;

    /**
     * Bytes collected since the last notification; reset to 0 each time changeProgress reports.
     */
    private transient long tempSize;
    /**
     * Monotonic time of the last notification, so wall-clock changes do not distort speed. Being
     * transient, it is 0 after Java deserialization, which does not run this constructor, so the
     * first speed window after that spans the time since boot.
     */
    private transient long lastRefreshTime;

    /**
     * Starts with totalSize -1 (unknown), priority 0, date as the wall-clock creation time, and
     * opens the first speed window now.
     */
    public Progress() {
        lastRefreshTime = SystemClock.elapsedRealtime();
        totalSize = -1;
        priority = 0;
        date = System.currentTimeMillis();
    }

    public void setExtendDownloadStatus(String extendDownloadStatus) {
        this.extendDownloadStatus = extendDownloadStatus;
    }

    /**
     * 累加 writeSize 字节，刷新进度和速度；最多每 REFRESH_TIME 毫秒回调一次 action，读完时必回调
     */
    public static Progress changeProgress(final Progress progress, long writeSize, long totalSize, final Action action) {
        // Notifies when at least REFRESH_TIME ms have passed since the last notification, or when
        // currentSize reaches totalSize, so the final chunk is always reported. Example: 51200
        // bytes over 500 ms give speed 51200*1000/500 = 102400 bytes/s, and currentSize 250 of
        // totalSize 1000 gives fraction 0.25.
        progress.totalSize = totalSize;
        progress.currentSize += writeSize;
        progress.tempSize += writeSize;

        long currentTime = SystemClock.elapsedRealtime();
        boolean isNotify = (currentTime - progress.lastRefreshTime) >= JbtOkHttp.REFRESH_TIME;
        if (isNotify || progress.currentSize == totalSize) {
            long diffTime = currentTime - progress.lastRefreshTime;
            // A final-chunk notification can fall in the same millisecond as the previous one;
            // forcing 1 ms avoids division by zero.
            if (diffTime == 0) diffTime = 1;
            progress.speed = progress.tempSize * 1000 / diffTime;
            // Guards the -1 default and a zero length, for which fraction stays 0.
            progress.fraction = totalSize > 0 ? progress.currentSize * 1.0f / totalSize : 0;
            progress.lastRefreshTime = currentTime;
            // Reset only when reporting, so speed covers every byte since the last notification.
            progress.tempSize = 0;
            // Runs on the calling thread; a null action updates the fields without notifying.
            if (action != null) action.call(progress);
        }
        return progress;
    }

    /**
     * Full row for insert: the update columns plus the fixed task attributes. request becomes a
     * blob, or null when it is null or cannot be serialized.
     */
    public static ContentValues buildContentValues(Progress progress) {
        ContentValues values = buildUpdateContentValues(progress);
        values.put(TAG, progress.tag);
        values.put(URL, progress.url);
        values.put(FOLDER, progress.folder);
        values.put(FILE_NAME, progress.fileName);
        values.put(PRIORITY, progress.priority);
        values.put(DATE, progress.date);
        values.put(REQUEST, toByteArray(progress.request));
        values.put(FILE_VERSION, progress.fileVersion);
        values.put(FILE_SECRET, progress.fileSecret);
        values.put(UNZIP_PATH, progress.unzipPath);
        values.put(LIFE_CYCLE, progress.lifeCycle);
        values.put(BRAND, progress.brand);
        values.put(COUNTRY, progress.country);
        values.put(DOWNLOAD_TARGET, progress.downloadTarget);
        return values;
    }

    /**
     * 只含下载中会变化的列
     */
    public static ContentValues buildUpdateContentValues(Progress progress) {
        ContentValues values = new ContentValues();
        values.put(FILE_PATH, progress.filePath);
        values.put(FRACTION, progress.fraction);
        values.put(TOTAL_SIZE, progress.totalSize);
        values.put(CURRENT_SIZE, progress.currentSize);
        values.put(STATUS, progress.status);
        return values;
    }

    /**
     * Reads each column by name, so column order does not matter. The constructor runs first, so
     * the speed window starts at read time. A request blob that fails to deserialize becomes null
     * instead of throwing.
     */
    public static Progress parseCursorToBean(Cursor cursor) {
        Progress progress = new Progress();
        progress.tag = cursor.getString(cursor.getColumnIndex(TAG));
        progress.url = cursor.getString(cursor.getColumnIndex(URL));
        progress.folder = cursor.getString(cursor.getColumnIndex(FOLDER));
        progress.filePath = cursor.getString(cursor.getColumnIndex(FILE_PATH));
        progress.fileName = cursor.getString(cursor.getColumnIndex(FILE_NAME));
        progress.fraction = cursor.getFloat(cursor.getColumnIndex(FRACTION));
        progress.totalSize = cursor.getLong(cursor.getColumnIndex(TOTAL_SIZE));
        progress.currentSize = cursor.getLong(cursor.getColumnIndex(CURRENT_SIZE));
        progress.status = cursor.getInt(cursor.getColumnIndex(STATUS));
        progress.priority = cursor.getInt(cursor.getColumnIndex(PRIORITY));
        progress.date = cursor.getLong(cursor.getColumnIndex(DATE));
        progress.request = (DownloadRequest) toObject(cursor.getBlob(cursor.getColumnIndex(REQUEST)));
        progress.fileVersion = cursor.getString(cursor.getColumnIndex(FILE_VERSION));
        progress.fileSecret = cursor.getString(cursor.getColumnIndex(FILE_SECRET));
        progress.unzipPath = cursor.getString(cursor.getColumnIndex(UNZIP_PATH));
        progress.lifeCycle = cursor.getInt(cursor.getColumnIndex(LIFE_CYCLE));
        progress.brand = cursor.getString(cursor.getColumnIndex(BRAND));
        progress.country = cursor.getString(cursor.getColumnIndex(COUNTRY));
        progress.downloadTarget = cursor.getString(cursor.getColumnIndex(DOWNLOAD_TARGET));
        return progress;
    }

    /**
     * Serializes the whole object graph; any failure, such as a member that is not Serializable,
     * yields null rather than an exception.
     */
    private static byte[] toByteArray(Object input) {
        if (input == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try (ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            oos.writeObject(input);
            oos.flush();
            return baos.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Inverse of toByteArray; a null, corrupt or incompatible blob returns null.
     */
    private static Object toObject(byte[] input) {
        if (input == null) return null;
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(input))) {
            return ois.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Two Progress objects are equal when their tags match, two null tags included, whatever their
     * state, so sets and maps keep one entry per task.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Progress progress = (Progress) o;
        return tag != null ? tag.equals(progress.tag) : progress.tag == null;
    }

    /**
     * Consistent with equals: hashes the tag only, and returns 0 for a null tag.
     */
    @Override
    public int hashCode() {
        return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", totalSize=" + totalSize + ", currentSize=" + currentSize
                + ", speed=" + speed + ", status=" + status + ", priority=" + priority + ", folder=" + folder
                + ", filePath=" + filePath + ", fileName=" + fileName + ", tag=" + tag + ", url=" + url + '}';
    }

    /**
     * Receives the throttled updates from changeProgress.
     */
    public interface Action {
        void call(Progress progress);
    }
}
