/*
 * Downloads a VIN library archive for one route, checks its MD5 against the route info, then
 * decrypts and unpacks it and loads the result into the VIN library database through VciDBManager.
 * The Builder derives the URL, download folder, file name, unzip path and a JSON target from a
 * RouteVersionInfo. It reuses a stored Progress record from OkHttpDownloadDB, keyed by URL, when a
 * usable one exists. The task then runs through DownloadTask, which calls the overridden
 * unzipFile, and results reach the listener through postOnFinish or postOnError.
 */
package com.jallalor.mds.sdk.vin.network;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadRequest;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.okhttp.utils.GsonUtils;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.VciDBManager;
import com.jallalor.mds.sdk.vin.bean.DsTarget;
import com.jallalor.mds.sdk.vin.bean.RouteVersionInfo;

import app.crypto.DataDecryptor;
import app.crypto.DigestUtils;

import app.landeren.FileUtils2;

import java.io.File;
import java.io.IOException;

import okhttp3.Response;

/**
 * Instances come only from Builder.build, which sets the route info and URL; run and unzipFile
 * dereference mRouteInfo, so both need it set first.
 */
public class VinLibDownloadTask extends DownloadTask {

    private String url;

    /**
     * Supplies the name, version and MD5 used for verification, decryption inputs and the database
     * update.
     */
    private RouteVersionInfo mRouteInfo;

    private VinLibDownloadTask(Progress progress, ProgressListener listener) {
        super(progress, listener);
    }

    @Override
    protected Response doRequest(DownloadRequest request, long range) throws IOException {
        // Every request goes through the shared JbtOkHttp client, and range is passed on so a
        // download can resume from a byte offset.
        return request.execute(JbtOkHttp.getInstance().getOkHttpClient(), range);
    }

    public String getUrl() {
        return url;
    }


    @Override
    public void run() {
        // Throws NullPointerException here if setRouteInfo was never called.
        System.out.println("###VciPathDownLoadTask run:" + mRouteInfo.getName() + " " + mRouteInfo.getVersion());
        super.run();
    }


    public void setRouteInfo(RouteVersionInfo routeInfo) {
        mRouteInfo = routeInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void unzipFile(Progress progress, File zipFile) {
        postUnzippingFile(progress);
        // Turns backslashes into the platform separator; on Unix "a\b" becomes "a/b".
        String unzipPath = progress.unzipPath.toString().replaceAll("\\\\", File.separator + "");

        // With no response the method reports an error and returns early, skipping the file
        // cleanup at the end.
        if (getResponse() == null) {
            System.out.println("###VciDBManager.getResponse():" + getResponse());
            postOnError(progress, new JbtOkHttpException("文件更新失败"));
            return;
        }

        String routeMd5 = mRouteInfo.getMd5();
        String md5Hex = MD5Utils.getMd5Hex(zipFile);

        // The salt depends only on the route version and reaches the decryptor inside saltWith.
        String saltVal = DigestUtils.buildSalt(mRouteInfo.getVersion(), false);

        //是否校验通过
        if (routeMd5 != null && md5Hex != null && routeMd5.equalsIgnoreCase(md5Hex)) {
            String outDir = String.format("JBTDSRES^%s@%s", mRouteInfo.getName(), mRouteInfo.getVersion());
            String saltWith = String.format("JBTDSRES^SALT^%s", saltVal);

            try {

                File newFile = zipFile;
                //解密并重新写入
                byte[] bytes = FileUtils2.readFileBytes(zipFile);
                byte[] newBytes = DataDecryptor.decrypt(bytes, outDir, saltWith, "RESOURCE_KEY_PLACEHOLDER", 20202);

                // The decrypted archive goes into a ZIP_PATH subfolder beside the download under
                // the same name, after the encrypted file is removed.
                String zipPath = zipFile.getParent() + File.separator + "ZIP_PATH" + File.separator;
                String name = zipFile.getName();
                FileUtils2.deleteFileByRename(zipFile);


                FileUtils2.writeBytesToDir(newBytes, zipPath, name);
                newFile = new File(zipPath, name);
                // Reassigned so that postOnFinish and the final delete refer to the decrypted
                // copy, not the removed original.
                zipFile = newFile;
                DownloadTask.unzipFile(newFile, unzipPath);


                // Reads the unpacked directory; a false result is reported as an error rather than
                // a finish.
                boolean updateVciDB = VciDBManager.updateVinLibDB(mRouteInfo, unzipPath);
                System.out.println("###VciDBManager.updateVciDB:" + updateVciDB);
                if (!updateVciDB) {
                    postOnError(progress, new JbtOkHttpException("文件更新失败"));
                } else {
                    postOnFinish(progress, zipFile);
                }
            } catch (JbtOkHttpException e) {
                e.printStackTrace();
                postOnError(progress, e);
            } catch (Exception e) {
                e.printStackTrace();
                postOnError(progress, new JbtOkHttpException("文件更新失败"));
            }

        } else {
            // A null MD5 on either side also lands here, so route info without an MD5 always fails
            // the check.
            postOnError(progress, new JbtOkHttpException(zipFile.toString() + "文件校验失败!"));
        }

        //删除文件
        FileUtils.deleteFile(zipFile);
        FileUtils.deleteFile(unzipPath);
        System.out.println("###VciDBManager.delete cache:" + progress.tag);
    }

    public static class Builder {

        private RouteVersionInfo mRouteInfo;
        private ProgressListener mProgressListener;

        public VinLibDownloadTask.Builder setRouteInfo(RouteVersionInfo routeInfo) {
            mRouteInfo = routeInfo;
            return this;
        }

        public VinLibDownloadTask.Builder setProgressListener(ProgressListener progressListener) {
            mProgressListener = progressListener;
            return this;
        }

        /**
         * Returns an empty string without route info, so the database lookup in build uses "".
         */
        public String getUrl() {
            return null != mRouteInfo ? mRouteInfo.getUrl() : "";
        }

        public String getDownLoadDir() {
            // Downloads go into a VCI_DOWNLOAD folder under the project path.
            return ScanPhoneSpUtils.INSTANCE.getProjectPath() + "VCI_DOWNLOAD" + File.separator;
        }



        public RouteVersionInfo getRouteInfo() {
            return mRouteInfo;
        }

        public ProgressListener getProgressListener() {
            return mProgressListener;
        }

        public String getUnzipPath() {
            if (null != mRouteInfo) {
                // For route name "X" this gives projectPath + "VCI_UNZIP/X/" on Unix.
                return ScanPhoneSpUtils.INSTANCE.getProjectPath()
                        + "VCI_UNZIP"
                        + File.separator + mRouteInfo.getName() + File.separator;
            }
            return ScanPhoneSpUtils.INSTANCE.getProjectPath()
                    + "VCI_UNZIP"
                    + File.separator;
        }

        /**
         * Serialises only the name and version as JSON, or returns "" without route info.
         */
        public String getDownloadTarget() {
            if (null != mRouteInfo) {
                DsTarget diagTarget = new DsTarget();
                diagTarget.setName(mRouteInfo.getName());
                diagTarget.setVersion(mRouteInfo.getVersion());

                return GsonUtils.toJsonStr(diagTarget);
            }
            return "";
        }

        public String getFileName() {
            // For name "X" and version "1.0" this gives "X_1.0.zip".
            return null != mRouteInfo ? String.format("%s_%s.zip", mRouteInfo.getName(),
                    mRouteInfo.getVersion()) : "";
        }


        public VinLibDownloadTask build() {
            String url = getUrl();
            Progress progress = OkHttpDownloadDB.getInstance().get(url);
            // A stored record is reused only when its folder is set and does not contain the text
            // "null"; statuses 1, 2, 3 and 8 are reset to 0.
            if (progress != null && progress.folder != null && !progress.folder.contains("null")) {
                /* 未完成状态 */
                if (progress.status == 1 || progress.status == 2 || progress.status == 8 || progress.status == 3) {
                    progress.status = 0;
                }
            } else {
                // A fresh record reads country and brand from mRouteInfo, so building without
                // route info throws a NullPointerException here.
                progress = new Progress();
                progress.tag = url;
                progress.url = url;
                progress.status = 0;
                progress.totalSize = -1;
                progress.folder = getDownLoadDir();
                progress.fileName = getFileName();
                progress.unzipPath = getUnzipPath();
                progress.downloadTarget = getDownloadTarget();
                progress.country = mRouteInfo.getCountry();
                progress.brand = mRouteInfo.getBrand();
            }

            VinLibDownloadTask task = new VinLibDownloadTask(progress, getProgressListener());
            task.setRouteInfo(getRouteInfo());
            // For a reused record this is the stored URL rather than the one built from the route
            // info.
            task.setUrl(progress.url);
            return task;
        }
    }
}
