package app.landeren;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * File helpers of the diagnostic data: delete trees, read/write whole files, unzip packages.
 */
public abstract class FileUtils2 {

    /** Deletes a file or a whole directory tree; a missing file is left as it is. */
    public static void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    /**
     * Renames the file (or tree) first and deletes the renamed copy, so a new file of the same name
     * can be written at once even while the old one is still being removed.
     */
    public static void deleteFileByRename(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File renamed = new File(file.getAbsolutePath() + "." + System.currentTimeMillis());
        deleteRecursive(file.renameTo(renamed) ? renamed : file);
    }

    public static void deleteFilePath(String path) {
        if (path != null) {
            deleteRecursive(new File(path));
        }
    }

    /** Deletes the tree without failing on any error. */
    public static void deleteQuietly(String path) {
        try {
            deleteFilePath(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Empties the directory but keeps it. */
    public static void deleteDirContents(String dirPath) {
        File[] children = dirPath == null ? null : new File(dirPath).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** The path with "." and ".." resolved; the path as given when it can't be resolved. */
    public static String canonicalPath(String path) {
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        }
    }

    /** Forward slashes only, no doubled separators and no trailing one: "a\\b//c/" gives "a/b/c". */
    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        String result = path.replace('\\', '/').replaceAll("/{2,}", "/");
        return result.length() > 1 && result.endsWith("/") ? result.substring(0, result.length() - 1) : result;
    }

    public static byte[] readFileBytes(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return data;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean writeBytesToFile(byte[] data, String filePath) {
        if (data == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean writeBytesToDir(byte[] data, String dirPath, String fileName) {
        return writeBytesToFile(data, dirPath + File.separator + fileName);
    }

    /** Unpacks every entry of the zip into dirPath; entries that would land outside it are refused. */
    public static void unzipArchive(String zipPath, String dirPath) throws IOException {
        File dir = new File(dirPath).getCanonicalFile();
        dir.mkdirs();
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File target = new File(dir, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(dir.getPath() + File.separator)) {
                    throw new IOException("zip entry outside target dir: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    copy(in, out);
                }
            }
        }
    }

    /** Copies the file into the app's private files directory under the given name. */
    public static void copyFileToPrivate(Context context, String name, File source)
            throws PackageManager.NameNotFoundException, IOException {
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(context.getFilesDir(), name))) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    /** Saved diagnosis results: files ending with ".ds". */
    public static class DsFileFilter implements FileFilter {
        @Override
        public boolean accept(File file) {
            return file.isFile() && file.getName().endsWith(".ds");
        }
    }

    /** Image files by their extension. */
    public static class ImageFileFilter implements FileFilter {
        @Override
        public boolean accept(File file) {
            String name = file.getName().toLowerCase();
            return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                    || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp"));
        }
    }
}
