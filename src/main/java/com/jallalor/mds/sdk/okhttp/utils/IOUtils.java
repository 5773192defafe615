package com.jallalor.mds.sdk.okhttp.utils;

import java.io.Closeable;
import java.io.File;

/**
 * 文件与流的工具方法
 */
public class IOUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception e) {
            JbtOkHttpLogger.w("close failed: " + e.getMessage());
        }
    }

    /**
     * 文件夹不存在时创建；路径被同名文件占用时返回 false
     */
    public static boolean createFolder(String folderPath) {
        if (folderPath == null || folderPath.trim().isEmpty()) return false;
        File folder = new File(folderPath);
        if (folder.exists()) return folder.isDirectory();
        return folder.mkdirs();
    }

    public static boolean delFileOrFolder(String path) {
        if (path == null || path.trim().isEmpty()) return false;
        return delFileOrFolder(new File(path));
    }

    /**
     * 删除文件或整个文件夹；不存在时也返回 true
     */
    public static boolean delFileOrFolder(File file) {
        if (file == null || !file.exists()) return true;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) delFileOrFolder(child);
            }
        }
        return file.delete();
    }
}
