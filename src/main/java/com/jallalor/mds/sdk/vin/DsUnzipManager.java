/*
 * Extracts ZIP archives into a target directory and handles the steps after a downloaded archive
 * has been extracted. getZipSize adds up the uncompressed sizes of the entries, and that total can
 * be passed as the size argument of the callback form of unzipFile so its progress runs up to 100.
 * Both unzipFile forms first delete the target directory. They then walk the entries, change
 * backslashes to slashes, reject any entry that would land outside the target using
 * checkEntryPath, and copy the bytes out. doUnArchiver instead uses zip4j with GBK entry names and
 * an optional password, and reports progress by entry count. Every public method here except
 * getScanObdFilePath is static synchronized, so no two of them run at the same time.
 */
package com.jallalor.mds.sdk.vin;

import android.os.Environment;
import android.text.TextUtils;

import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.IOUtils;

import app.landeren.FileUtils2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;


import org.apache.tools.zip.ZipFile;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;


public class DsUnzipManager {

    /**
     * 获取解压文件大小
     */
    public static synchronized long getZipSize(String filePath) {
        // Stays 0 when the path is empty or when opening or reading fails. An entry whose size is
        // unknown reports -1 from ZipEntry.getSize, and that -1 is added as it is.
        long size = 0;
        if (!TextUtils.isEmpty(filePath)) {
            ZipFile z = null;
            try {
                // Apache Ant's ZipFile decodes entry names as UTF-8. Its entries extend
                // java.util.zip.ZipEntry, which is what makes the cast below valid.
                z = new ZipFile(filePath, "UTF-8");
                Enumeration e = z.getEntries();
                while (e.hasMoreElements()) {
                    java.util.zip.ZipEntry ze = (java.util.zip.ZipEntry) e.nextElement();
                    size += ze.getSize();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (z != null) {
                    try {
                        z.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        return size;
    }

    /**
     * 解压文件到指定目录
     */
    @SuppressWarnings("rawtypes")
    public static synchronized void unzipFile(File zipFile, String descDir) throws JbtOkHttpException, IOException {
        // The old target directory is removed first, so afterwards it holds only this archive's
        // contents.
        File pathFile = new File(descDir);
        if (pathFile.exists()) {
            FileUtils2.deleteRecursive(pathFile);
        }
        if (!pathFile.exists()) {
            pathFile.mkdirs();
        }
        ZipFile zip = null;
        // An IOException while opening leaves the archive on disk. Any other exception deletes the
        // archive. Both cases are rethrown as UNZIP_FAILED.
        try {
            zip = new ZipFile(zipFile, "UTF-8");
        } catch (IOException e) {
            throw JbtOkHttpException.UNZIP_FAILED();
        } catch (Exception e) {
            try {
                FileUtils2.deleteRecursive(zipFile);//删除有问题的zip
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            throw JbtOkHttpException.UNZIP_FAILED();
        }

        for (Enumeration entries = zip.getEntries(); entries.hasMoreElements(); ) {
            ZipEntry entry = (ZipEntry) entries.nextElement();

            // 条目名中的 \ 统一替换为 /
            String entryName = entry.getName().replaceAll("\\\\", "/");
            String zipEntryName = entryName;
            // Throws IOException out of this method for an entry such as "../x". Extraction then
            // stops, and the files written for earlier entries stay in place.
            checkEntryPath(descDir, zipEntryName);
            String outPath = (descDir + "/" + zipEntryName);
            if (entry.isDirectory()) {
                //1.如果是文件夹就创建个文件夹
                File file = new File(outPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                continue;
            }

            // The parent folder is everything before the last slash. outPath always contains the
            // slash added after descDir, so lastIndexOf never returns -1. For example, descDir
            // "/d" and entry "a/b.txt" give "/d/a".
            String outPathFolder = outPath.substring(0, outPath.lastIndexOf("/"));
            File file = new File(outPathFolder);
            //如果文件夹不存在的话先创建
            if (!file.exists()) {
                file.mkdirs();
            }

            FileOutputStream out = new FileOutputStream(descDir + File.separator + zipEntryName);
            BufferedOutputStream bos = new BufferedOutputStream(out);
            BufferedInputStream bis = null;
            bis = new BufferedInputStream(zip.getInputStream((org.apache.tools.zip.ZipEntry) entry));
            int b;
            byte buffer[] = new byte[1024];
            while ((b = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, b);
            }


            // Closing the buffered stream flushes its remaining bytes and closes the underlying
            // FileOutputStream.
            bos.close();

        }
        // Reached only when every entry was extracted without an exception.
        zip.close();
    }

    /**
     * 解压文件到指定目录
     */
    public static synchronized void unzipFile(String zipPath, String descDir, long size, IDsUnzipCallback callback) {
        // A missing archive is reported before descDir is touched, so an existing extraction stays
        // intact.
        if (!FileUtils2.fileExists(zipPath)) {
            callback.unzipError("zip不存在 " + zipPath);
            return;
        }
        ZipFile zip = null;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        FileOutputStream out = null;
        // Counts the uncompressed sizes of the files written so far. Directory entries skip the
        // progress update.
        long sumSize = 0;
        try {
            File pathFile = new File(descDir);
            if (pathFile.exists()) {
                FileUtils2.deleteRecursive(pathFile);
            }
            if (!pathFile.exists()) {
                pathFile.mkdirs();
            }
            zip = new ZipFile(zipPath, "UTF-8");
            Enumeration enumValue = zip.getEntries();
            ZipEntry entry = null;
            while (enumValue.hasMoreElements()) {
                entry = (ZipEntry) enumValue.nextElement();

                // 条目名中的 \ 统一替换为 /
                String entryName = entry.getName().replaceAll("\\\\", "/");
                String zipEntryName = entryName;
                checkEntryPath(descDir, zipEntryName);
                String outPath = (descDir + "/" + zipEntryName);
                if (entry.isDirectory()) {
                    //1.如果是文件夹就创建个文件夹
                    File file = new File(outPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    continue;
                }

                String outPathFolder = outPath.substring(0, outPath.lastIndexOf("/"));
                File file = new File(outPathFolder);
                //如果文件夹不存在的话先创建
                if (!file.exists()) {
                    file.mkdirs();
                }

                out = new FileOutputStream(descDir + File.separator + zipEntryName);
                bos = new BufferedOutputStream(out);
                bis = new BufferedInputStream(zip.getInputStream((org.apache.tools.zip.ZipEntry) entry));
                int b;
                byte buffer[] = new byte[1024];
                while ((b = bis.read(buffer)) != -1) {
                    bos.write(buffer, 0, b);
                    // Flushes after every 1024-byte read rather than only at close.
                    bos.flush();
                }
                bis.close();
                bos.close();
                if (callback != null && size > 0) {
                    sumSize = sumSize + entry.getSize();
                    // For example, with size 2000 and files of 500 and 1000 bytes, progress goes
                    // 25 then 75. A size of 0 or less turns progress reporting off.
                    int progress = (int) ((sumSize * 100) / size);
                    callback.unzipProgress(progress);
                }

            }
            // Sent only after every entry has been written.
            callback.unzipFinish();

        } catch (Exception e) {
            // Any failure, including an entry rejected by checkEntryPath, deletes the archive.
            // unzipError sits in a finally block, so it is sent even if that delete throws.
            try {
                FileUtils2.deleteRecursive(new File(zipPath));//删除有问题的zip
            } catch (Exception e1) {
                e1.printStackTrace();
            } finally {
                callback.unzipError(e.getMessage());
            }

        } finally {
            // Cleanup runs on both success and failure. A close that fails sends unzipError, which
            // can come after unzipFinish has already been sent.
            try {
                if (zip != null) {
                    zip.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (bos != null) {
                    bos.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                callback.unzipError(e.getMessage());
                e.printStackTrace();
            }
        }
    }


    /**
     * 解压文件
     */
    public static synchronized void doUnArchiver(String zipPath, String descDir, String password, IDsUnzipCallback callback) {

        // An empty path or directory is reported as invalid. If the callback is null here, this
        // line throws.
        if (TextUtils.isEmpty(zipPath) || TextUtils.isEmpty(descDir)) {
            callback.unzipError("文件不合法!");
            return;
        }

        File lb = new File(zipPath);
        if (!lb.exists()) {
            // A path that does not exist returns without calling any callback.
            return;
        }
        try {
            net.lingala.zip4j.core.ZipFile list = new net.lingala.zip4j.core.ZipFile(zipPath);
            // Entry names are decoded as GBK, not UTF-8 as in the methods above.
            list.setFileNameCharset("GBK");
            if (!list.isValidZipFile()) {
                if (callback != null) {
                    callback.unzipError("文件不合法!");
                }
            }
            File f = new File(descDir);
            if (f.isDirectory() && !f.exists()) { //判断文件夹是否存在
                f.mkdir(); //新建文件夹
            }

            if (list.isEncrypted()) {
                // The password is used only when the archive is encrypted, and in that case it
                // must not be null.
                list.setPassword(password.toCharArray());
            }
            // Progress counts entries, not bytes, using integer division. For example, 3 headers
            // give 33, 66 and 100.
            int fileSize = list.getFileHeaders().size();
            for (int i = 0; i < list.getFileHeaders().size(); i++) {
                list.extractFile((FileHeader) list.getFileHeaders().get(i), descDir);
                if (callback != null && fileSize > 0) {
                    callback.unzipProgress((((i + 1) * 100) / fileSize));
                }
            }
        } catch (ZipException e) {
            // Only ZipException is caught here. Other runtime exceptions leave the method without
            // any callback.
            e.printStackTrace();
            if (callback != null) {
                callback.unzipError(e.toString());
            }
            return;
        }
        // unzipFinish is sent only when no ZipException was reported through unzipError.
        if (callback != null) {
            callback.unzipFinish();
        }
    }

    /**
     * Both paths are canonicalized, which resolves "..", ".", and symbolic links. A target equal
     * to the base is allowed. Otherwise the target must start with the base plus a separator, so
     * for base "/d/out" the target "/d/outside/x" is rejected.
     */
    private static void checkEntryPath(String descDir, String entryName) throws IOException {
        String basePath = new File(descDir + File.separator).getCanonicalPath();
        String targetPath = new File(descDir + File.separator + entryName).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
    }

    public static synchronized void finishUnzipFile(Progress progress) {

        // Backslashes in the extraction path are replaced with the platform separator before the
        // marker files are created.
        String outPath = progress.unzipPath.replaceAll("\\\\", File.separator);
        // A life-cycle file is created only when lifeCycle is 0. Then the archive at filePath is
        // deleted. An authentication file holding fileSecret is written only when fileSecret is
        // set.
        if (progress.lifeCycle == 0) {
            //创建文件延长周期
            DownloadTask.createLifeCycleFile(outPath);
        }
        //删除压缩包
        IOUtils.delFileOrFolder(progress.filePath);

        if (progress.fileSecret != null) {
            //认证权限文件
            DownloadTask.createAuthenticationFile(outPath, progress.fileSecret);
        }

    }

    public static String getScanObdFilePath() {
        // The result is the external storage root followed by
        // MDS/HJG/DiagnosisProgram/DIAGNOSIS/Function/China/OBDII, with no trailing separator.
        String path = Environment.getExternalStorageDirectory().getPath() + File.separator + "MDS" + File.separator + "HJG";
        path += File.separator + "DiagnosisProgram";
        path += File.separator + "DIAGNOSIS" + File.separator + "Function" + File.separator + "China" + File.separator + "OBDII";
        return path;
    }
}
