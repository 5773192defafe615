/*
 * Downloads a route-version resource package, checks it against the MD5 carried in
 * RouteVersionInfo, decrypts it, unzips it and hands the extracted folder to
 * VciDBManager.updateVciDb. The DownloadTask base class does the transfer and calls back into
 * doRequest and unzipFile. The Builder either resumes a Progress stored in OkHttpDownloadDB under
 * the route URL or creates a new one whose folder, file name, unzip path and JSON target all come
 * from the route info. setRouteInfo must be called before unzipFile runs, because unzipFile reads
 * the MD5, country, brand and version from it.
 */
package com.jallalor.mds.sdk.vin.network;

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

public class VciPathDownLoadTask extends DownloadTask {

    private String url;

    /**
     * Supplies the expected MD5 and the country, brand and version used to build the decryption
     * passphrase and salt and to update the database.
     */
    private RouteVersionInfo mRouteInfo;

    public VciPathDownLoadTask(Progress progress, ProgressListener progressListener) {
        super(progress, progressListener);
    }

    @Override
    protected Response doRequest(DownloadRequest downloadRequest, long startPos) throws IOException {
        return downloadRequest.execute(VinService.getInstance().getOkHttpClient(), startPos);
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void run() {
        super.run();
    }

    public void setRouteInfo(RouteVersionInfo routeInfo) {
        this.mRouteInfo = routeInfo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void unzipFile(Progress progress, File file) {
        postUnzippingFile(progress);
        String unzipPath = progress.unzipPath.toString();
        boolean result = false;
        // The regex "\\\\" matches one backslash, so on a "/" platform "a\b\" becomes "a/b/".
        unzipPath = unzipPath.replaceAll("\\\\", File.separator);
        if (getResponse() == null) {
            System.out.println("###VciDBManager.getResponse():" + getResponse());
            postOnError(progress, new JbtOkHttpException("文件更新失败"));
            return;
        }
        String md5 = mRouteInfo.getMd5();
        String fileMD5 = MD5Utils.getMd5Hex(file);
        // Only the digest of the version is used as salt material; the plain version goes into the
        // passphrase.
        String versionSalt = DigestUtils.digest(mRouteInfo.getVersion(), false);

        // Comparison ignores case, so an upper-case hex MD5 from the route info matches the
        // lower-case hex of the file; a null on either side counts as a mismatch.
        if(md5 != null && fileMD5 != null && md5.equalsIgnoreCase(fileMD5)){
            String dataPass = String.format("JBTDSRES^%s%s@%s", mRouteInfo.getCountry(), mRouteInfo.getBrand(), mRouteInfo.getVersion());
            String dataSalt = String.format("JBTDSRES^SALT^%s", versionSalt);
            File descryptFile = file;
            try {
                byte[] descryptBytes = DataDecryptor.decrypt(FileUtils2.readFileBytes(file),
                        dataPass, dataSalt,
                        "JBTRES^GXJBTDEV^", 20202);
                // The decrypted copy keeps the same name in a ZIP_PATH subfolder, e.g.
                // .../VCI_DOWNLOAD/US_AB_2.zip becomes .../VCI_DOWNLOAD/ZIP_PATH/US_AB_2.zip.
                String descryptDirPath = file.getParent() + File.separator + "ZIP_PATH" + File.separator;
                String filename = file.getName();
                // The encrypted original is removed before the decrypted bytes are written.
                FileUtils2.deleteFileByRename(file);
                FileUtils2.writeBytesToDir(descryptBytes, descryptDirPath, filename);

                descryptFile = new File(descryptDirPath, filename);

                unzipFile(descryptFile, unzipPath);
                // The database update, not the unzip, decides between finish and error.
                result = VciDBManager.updateVciDb(mRouteInfo, unzipPath);
                System.out.println("###VciDBManager.updateVciDB:" + result);
                if (!result) {
                    postOnError(progress, new JbtOkHttpException("文件更新失败"));
                } else {
                    postOnFinish(progress, descryptFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
                postOnError(progress, e);
            }
            // the decrypted file replaces the original one for cleanup
            file = descryptFile;
        }else {
            postOnError(progress, new JbtOkHttpException(file.toString() + "文件校验失败!"));
        }
        // Runs after both success and failure, so neither the downloaded file nor the extracted
        // folder remains afterwards.
        FileUtils.deleteFile(file);
        FileUtils.deleteFile(unzipPath);
        System.out.println("###VciDBManager.delete cache:" + progress.tag);
    }

    public static class Builder {

        private RouteVersionInfo mRouteInfo;

        private ProgressListener mProgressListener;

        /**
         * The URL is the lookup key, so a route whose URL already has a stored record resumes that
         * record and ignores the folder and name getters.
         */
        public VciPathDownLoadTask build(){
            String url = getUrl();
            Progress progress = OkHttpDownloadDB.getInstance().get(url);
            VciPathDownLoadTask task ;
            if (progress != null) {
                // Any of these four stored statuses is reset to 0, the same status a new Progress
                // starts with; all other stored statuses are kept unchanged.
                if (progress.status == 1
                        || progress.status == 2
                        || progress.status == 8
                        || progress.status == 3) {
                    progress.status = 0;
                }
                task  = new VciPathDownLoadTask(progress, getProgressListener());
                task.setRouteInfo(getRouteInfo());
                task.setUrl(progress.url);

            } else {
                Progress progressNew = new Progress();
                progressNew.tag = url;
                progressNew.url = url;
                progressNew.status = 0;
                // totalSize starts at -1 until a response reports the size.
                progressNew.totalSize = -1;
                progressNew.folder = getDownLoadDir();
                progressNew.fileName = getFileName();
                progressNew.unzipPath = getUnzipPath();
                progressNew.downloadTarget = getDownloadTarget();
                progressNew.country = mRouteInfo.getCountry();
                progressNew.brand = mRouteInfo.getBrand();
                progressNew.fileVersion = getVersion();
                task =  new VciPathDownLoadTask(progressNew, getProgressListener());
                task.setRouteInfo(getRouteInfo());
                task.setUrl(progressNew.url);
            }
            return task;
        }

        public String getDownLoadDir() {
            return ScanPhoneSpUtils.INSTANCE.getProjectPath() + "VCI_DOWNLOAD" + File.separator;
        }

        public String getDownloadTarget() {
            // Serializes country, brand and version into JSON through Gson; without route info the
            // target is an empty string.
            if (mRouteInfo != null) {
                DsTarget dsTarget = new DsTarget();
                dsTarget.setCountry(mRouteInfo.getCountry());
                dsTarget.setBrand(mRouteInfo.getBrand());
                dsTarget.setVersion(mRouteInfo.getVersion());
                return GsonUtils.toJsonStr(dsTarget);
            }
            return "";
        }

        public String getFileName() {
            if (mRouteInfo != null) {
                // Country "US", brand "AB" and version "2" give "US_AB_2.zip".
                return String.format("%s_%s_%s%s", mRouteInfo.getCountry(),
                        mRouteInfo.getBrand(), mRouteInfo.getVersion(), ".zip");
            }
            return "";
        }

        public ProgressListener getProgressListener() {
            return mProgressListener;
        }

        public RouteVersionInfo getRouteInfo() {
            return mRouteInfo;
        }

        public String getUnzipPath() {
            // Without country or brand, the files unzip into the shared VCI_UNZIP root instead of
            // a "country_brand" subfolder.
            if (mRouteInfo == null || mRouteInfo.getCountry() == null || mRouteInfo.getBrand() == null) {
                return  ScanPhoneSpUtils.INSTANCE.getProjectPath()+"VCI_UNZIP"+File.separator;
            }
            return  ScanPhoneSpUtils.INSTANCE.getProjectPath()+"VCI_UNZIP"+File.separator+mRouteInfo.getCountry() + "_" + mRouteInfo.getBrand() + File.separator;
        }

        public String getUrl() {
            if (mRouteInfo != null) {
                return mRouteInfo.getUrl();
            }
            return "";
        }

        public String getVersion() {
            if (mRouteInfo != null) {
                return mRouteInfo.getVersion();
            }
            return "";
        }

        public Builder setProgressListener(ProgressListener progressListener) {
            this.mProgressListener = progressListener;
            return this;
        }

        public Builder setRouteInfo(RouteVersionInfo routeInfo) {
            this.mRouteInfo = routeInfo;
            return this;
        }
    }
}
