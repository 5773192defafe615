/*
 * Downloads an extension database that the server splits into numbered blocks, then merges the
 * blocks, checks the result, unzips it and applies it through VciDBManager.updateIncrementDB. Each
 * finished request goes through handlerDownloadFinish. There the Data-status header decides
 * whether to retry, fail, or continue to onSubDownload. onSubDownload reads the Data-blocks
 * header: while the current block number is lower, it moves task and builder to the next block and
 * runs the download again on the same task object. Once the last block is reached, files 1..N are
 * merged into extend.zip and passed on. The task and its Builder share the block counter and the
 * current Progress, so both must be advanced together.
 */
package com.jallalor.mds.sdk.vin.network;

import com.jallalor.mds.sdk.okhttp.JbtOkHttp;
import com.jallalor.mds.sdk.okhttp.db.OkHttpDownloadDB;
import com.jallalor.mds.sdk.okhttp.download.DownloadRequest;
import com.jallalor.mds.sdk.okhttp.download.DownloadTask;
import com.jallalor.mds.sdk.okhttp.download.ProgressListener;
import com.jallalor.mds.sdk.okhttp.exception.JbtOkHttpException;
import com.jallalor.mds.sdk.okhttp.model.Progress;
import com.jallalor.mds.sdk.scanPhone.utils.ScanPhoneSpUtils;
import com.jallalor.mds.sdk.vin.FileUtils;
import com.jallalor.mds.sdk.vin.MD5Utils;
import com.jallalor.mds.sdk.vin.VciDBManager;

import config.AppConfig;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Response;

public class VinInfoDbDownloadTask extends DownloadTask {

    /**
     * The merged file is written into the same Extend download folder as the block files.
     */
    public static final String EXTEND_ZIP_MERGE_NAME = "extend.zip";
    /**
     * The block number this task is downloading, kept equal to the builder's block.
     */
    private int block;

    /**
     * Held so that onSubDownload can build the Progress for the next block.
     */
    private Builder mBuilder;

    private String url;

    public VinInfoDbDownloadTask(Progress progress, ProgressListener progressListener) {
        super(progress, progressListener);
    }

    /**
     * With block 1 and a header of "3", this goes to block 2 and then block 3; at block 3 the
     * counter is no longer lower, so 1.zip, 2.zip and 3.zip are merged.
     */
    private void onSubDownload(Progress progress, File file) {
        // Without a response there is no block count, so the file is finished as a single
        // download.
        if (getResponse() == null) {
            super.handlerDownloadFinish(progress, file);
            return;
        }
        //获取Data-blocks值
        String dataBolcks = getResponse().header("Data-blocks");
        Builder mBuilder = getBuilder();
        if (dataBolcks == null || mBuilder == null) {
            super.handlerDownloadFinish(progress, file);
        } else {
            // A header value that is not a number throws NumberFormatException here.
            Integer dataBolcksint = Integer.valueOf(dataBolcks);
            //若dataBlocks大于本地block
            if (mBuilder.getBlock() < dataBolcksint) {
                //删除当前下载记录
                OkHttpDownloadDB.getInstance().delete(mBuilder.getUrl());
                int newBlock = mBuilder.getBlock() + 1;
                setBlock(newBlock);
                mBuilder.setBlock(newBlock);
                // build() is called to refresh the builder's Progress for the new block URL, which
                // getProgress returns next.
                mBuilder.build();
                //将下一个文件设为当前progress对象
                super.initDownloadTask(mBuilder.getProgress(), mBuilder.getProgressListener());
                //下载下一个文件
                super.run();
            } else {
                String dir = mBuilder.getDownLoadDir();
                List<File> fileList = new ArrayList<>();
                // Blocks are expected to be numbered from 1 and are listed in ascending order for
                // the merge.
                for (int i = 1; i <= dataBolcksint; i++) {
                    File temp = new File(dir, mBuilder.getFileName(i));
                    fileList.add(temp);
                }
                File extendMergeZipFile = new File(dir, EXTEND_ZIP_MERGE_NAME);
                FileUtils.mergeBlockFile(fileList, extendMergeZipFile);
                // The merged file, not the last block, is what the base finish handling receives.
                super.handlerDownloadFinish(progress, extendMergeZipFile);
            }
        }
    }

    @Override
    protected Response doRequest(DownloadRequest downloadRequest, long startPos) throws IOException {
        return downloadRequest.execute(JbtOkHttp.getInstance().getOkHttpClient(), startPos);
    }

    public int getBlock() {
        return block;
    }

    public Builder getBuilder() {
        return mBuilder;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The Data-status header controls the flow. "preparing" retries the same request after 3 s on
     * a new Timer thread. "nodata" deletes the file and reports an error.
     * "ready", a missing header or an unknown value all go on to block handling.
     */
    @Override
    public void handlerDownloadFinish(Progress progress, File file) {
        String dateStatus = null;
        if(getResponse() != null){
            dateStatus = getResponse().header("Data-status");
        }

        // A null progress skips all three status branches and falls through to onSubDownload.
        if (progress != null && dateStatus != null && dateStatus.equals("preparing")) {
            System.out.println("###dateStatus  preparing:");
            progress.setExtendDownloadStatus("preparing");
            // Each "preparing" reply schedules a new Timer, so repeated replies keep re-running
            // the download every 3 s until another status arrives.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    VinInfoDbDownloadTask.super.run();
                }
            }, 3000);
        } else if (progress != null && dateStatus != null && dateStatus.equals("nodata")) {
            System.out.println("###dateStatus  nodata:");
            progress.setExtendDownloadStatus("nodata");
            // The server has no data for this block, so the download ends here.
            FileUtils.deleteFile(file);
            postOnError(progress, new JbtOkHttpException("文件更新失败"));
        } else if(progress != null && dateStatus != null && dateStatus.equals("ready")){
            System.out.println("###dateStatus  ready:");
            progress.setExtendDownloadStatus("ready");
            onSubDownload(progress, file);
        }else {
            onSubDownload(progress, file);
        }
    }

    @Override
    public void run() {
        System.out.println("###IncrementDbDownloadTask run:");
        super.run();
    }

    public void setBlock(int block) {
        this.block = block;
    }

    public void setBuilder(Builder mBuilder) {
        this.mBuilder = mBuilder;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void unzipFile(Progress progress, File file) {
        postUnzippingFile(progress);
        String unzipPath = progress.unzipPath.toString();
        boolean result = false;
        unzipPath = unzipPath.replaceAll("\\\\", File.separator);
        if (getResponse() == null) {
            System.out.println("###VciDBManager.getResponse():" + getResponse());
            postOnError(progress, new JbtOkHttpException("文件更新失败"));
            return;
        }

        String md5 = getResponse().header("Content-MD5");
        String fileMD5 = MD5Utils.getMd5Hex(file);
        System.out.println("###unzipFile:" + file.getPath() + " unzip:" + unzipPath + " md5:" + fileMD5 + " " + md5);
        if(md5 != null && fileMD5 != null && md5.equalsIgnoreCase(fileMD5)){
            try{
                unzipFile(file, unzipPath);
                result = VciDBManager.updateIncrementDB(unzipPath);
                System.out.println("###VciDBManager.updateVciDB:" + result);
                {
                    if (!result) {
                        postOnError(progress, new JbtOkHttpException("文件更新失败"));
                    } else {
                        // After a successful update, the current time in milliseconds is stored as
                        // the increment version string.
                        VciDBManager.saveOrUpdateIncrementVersion(String.valueOf(System.currentTimeMillis()));
                        postOnFinish(progress, file);
                    }
                }
            } catch (JbtOkHttpException e) {
                e.printStackTrace();
                postOnError(progress, e);
            } catch (Exception e) {
                e.printStackTrace();
                postOnError(progress, new JbtOkHttpException("文件更新失败"));
            }
        }else {
            postOnError(progress, new JbtOkHttpException("文件校验失败!"));
        }
        FileUtils.deleteFile(file);
        // The parent is the Extend download folder, so the block files are removed along with the
        // merged file.
        FileUtils.deleteFile(file.getParent());
        FileUtils.deleteFile(unzipPath);
        System.out.println("###VciDBManager.delete cache:" + progress.tag);
    }

    public static class Builder {

        private Progress mProgress;

        private ProgressListener mProgressListener;

        private int block;

        private String version;

        public VinInfoDbDownloadTask build(){
            String url = getUrl();
            // Kept on the builder so onSubDownload can pass it to initDownloadTask after the block
            // changes.
            mProgress = OkHttpDownloadDB.getInstance().get(url);
            VinInfoDbDownloadTask task ;
            if (mProgress != null) {
                if (mProgress.status == 1
                        || mProgress.status == 2
                        || mProgress.status == 8
                        || mProgress.status == 3) {
                    mProgress.status = 0;
                }
                task  = new VinInfoDbDownloadTask(mProgress, getProgressListener());
                task.setBlock(getBlock());
                task.setUrl(mProgress.url);
                // getBuilder returns this builder, so the task and the builder share one block
                // counter.
                task.setBuilder(getBuilder());

            } else {
                mProgress = new Progress();
                mProgress.tag = url;
                mProgress.url = url;
                mProgress.status = 0;
                mProgress.totalSize = -1;
                mProgress.folder = getDownLoadDir();
                // Block 2 gives the file name "2.zip".
                mProgress.fileName = getFileName(getBlock());
                mProgress.unzipPath = getUnzipPath();
                task =  new VinInfoDbDownloadTask(mProgress, getProgressListener());
                task.setBlock(getBlock());
                task.setUrl(mProgress.url);
                task.setBuilder(getBuilder());
            }
            return task;
        }

        public int getBlock() {
            return block;
        }

        public Builder getBuilder() {
            return this;
        }

        public String getDownLoadDir() {
            return ScanPhoneSpUtils.INSTANCE.getProjectPath() + "VCI_DOWNLOAD"
                    + File.separator + "Extend" + File.separator;
        }

        public String getFileName(int block) {
            return  String.valueOf(block+".zip");
        }

        public Progress getProgress() {
            return mProgress;
        }

        public ProgressListener getProgressListener() {
            return mProgressListener;
        }

        public String getUnzipPath() {
            return  ScanPhoneSpUtils.INSTANCE.getProjectPath()+"VCI_UNZIP"+File.separator+ "Extend" + File.separator;
        }

        public String getUrl() {
            // The method parameter is always empty; block 2 gives
            // "<EXTEND_DB_URL>?method=&block=2".
            return String.format("%s?method=%s&block=%s", AppConfig.EXTEND_DB_URL, "", getBlock());
        }

        public String getVersion() {
            return version;
        }

        public void setBlock(int block) {
            this.block = block;
        }

        public Builder setProgressListener(ProgressListener progressListener) {
            this.mProgressListener = progressListener;
            return this;
        }

        public void setVersion(String version) {
            this.version = version;
        }

    }
}
