/*
 * Every public method reports failure as a boolean instead of throwing, and the copying ones
 * create the target's parent directories first. All byte copying goes through the private 8 KB
 * loop, which leaves closing the streams to its callers.
 */
package com.jallalor.mds.sdk.vin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * File helpers of the update code: delete (recursively), rename, copy, and join downloaded
 * blocks into one file.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static boolean deleteFile(String path) {
        // A null path gives false, unlike a null File, which counts as already gone.
        return path != null && deleteFile(new File(path));
    }

    /** Deletes the file, or the directory with all it holds; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // Children go first because a directory must be empty before it can be deleted; a child
        // left behind makes the final result false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** Moves src to dest, replacing dest. */
    public static boolean renameTo(String src, String dest) {
        File from = new File(src);
        File to = new File(dest);
        if (!from.exists()) {
            return false;
        }
        if (to.exists()) {
            deleteFile(to);
        }
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        // If renameTo fails, as it can between two file systems, the data is copied and the source
        // deleted; both steps must succeed for true.
        return from.renameTo(to) || (copyFile(src, dest) && deleteFile(from));
    }

    public static boolean copyFile(String src, String dest) {
        File to = new File(dest);
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Writes the blocks one after another into target. */
    public static boolean mergeBlockFile(List<File> blocks, File target) {
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        // Opening target truncates it; an empty block list leaves an empty file and returns true.
        try (OutputStream out = new FileOutputStream(target)) {
            for (File block : blocks) {
                try (InputStream in = new FileInputStream(block)) {
                    copy(in, out);
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean checkDirHasFile(String dir) {
        // A missing path or a plain file gives null, hence false; subdirectories count as content.
        File[] files = new File(dir).listFiles();
        return files != null && files.length > 0;
    }

    /** Copies the files directly in srcDir into destDir. */
    public static void copyFolderFilesToNewFolder(String srcDir, String destDir) {
        File[] files = new File(srcDir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Subdirectories are skipped, and a failed copy does not stop the loop.
            if (file.isFile()) {
                copyFile(file.getPath(), new File(destDir, file.getName()).getPath());
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Only the n bytes just read are written; -1 marks the end of the stream.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
