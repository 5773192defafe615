/*
 * Wraps one Apache Commons Net FTPClient, bound to a single host on port 21, to upload files,
 * download with resume, and delete files. Each stage is reported as a text step to an optional
 * listener, and listener arguments may be null everywhere. Every public transfer method opens its
 * own connection through openConnect, does its work, and ends with closeConnect. All of them share
 * the one ftpClient, so two calls on one instance at once would act on the same connection.
 * Uploads run uploadBeforeOperate to connect and create and enter the remote folder, then
 * uploadingSingle per file, then uploadAfterOperate to disconnect.
 */
package com.jallalor.mds.sdk.feedback.utils;

import com.jallalor.mds.sdk.feedback.ConfigProblemFeedback;
import com.jallalor.mds.sdk.feedback.ProgressInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;

/**
 * FTP通讯协议的工具类
 */
public class FTP {
    // 服务器名称,服务器ip地址
    private String hostName;
    // 服务器端口号
    private int serverPort;
    // 登录服务器的账号
    private String userName;
    // 登录服务器的密码
    private String password;
    // ftpclient对象
    private FTPClient ftpClient;

    /**
     * FTP构造函数
     *
     * @param userName 账号
     * @param password 密码
     * @param hostName FTP 服务器地址
     */
    public FTP(String userName, String password, String hostName) {
        // The port is fixed at 21. The constructor only stores credentials and creates an
        // unconnected client, so nothing touches the network until a transfer method calls
        // openConnect.
        this.hostName = hostName;
        // ftp服务端端口是21，tftp服务端端口是69
        this.serverPort = 21;

        this.userName = userName;
        this.password = password;
        this.ftpClient = new FTPClient();
    }

    /**
     * 创建文件夹到远程
     *
     * @param remote 远程保存的路径
     */
    private void mkdirRomote(String remote) {
        // The folder chain is built only when the client cannot already enter remote. Remote is
        // split on the platform file separator, and each piece is appended to the configured root
        // as separator + piece + separator, with makeDirectory called at every level and each
        // result ignored. For example, root "R" and remote "a/b" create "R/a/" and then "R/a//b/"
        // before entering the last one. IOException is printed and swallowed, so the caller
        // carries on.
        String internalRomotePath, remoteRootpath = ConfigProblemFeedback.remoteRootpath;
        try {
            internalRomotePath = remote;
            if (!ftpClient.changeWorkingDirectory(internalRomotePath)) {
                // 如果服务器不存在该路径,创建文件
                StringTokenizer dirs = new StringTokenizer(internalRomotePath, File.separator);
                dirs.countTokens();
                String dirName = "";
                while (dirs.hasMoreElements()) {
                    dirName = File.separator + dirs.nextElement() + File.separator;
                    remoteRootpath = remoteRootpath + dirName;
                    ftpClient.makeDirectory(remoteRootpath);
                }
                ftpClient.changeWorkingDirectory(remoteRootpath);
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println("mkdirRomote 创建文件目录【" + remoteRootpath + "】 失败！");
        }
    }

    /**
     * 上传所有文件后的操作
     * *UploadProgressListener
     *
     * @throws IOException
     */
    private void uploadAfterOperate(UploadProgressListener uploadProgressListener) throws IOException {
        // Closing comes before the listener call, so the disconnect step is reported only after
        // logout and disconnect returned. An IOException there skips the report and propagates.
        closeConnect();
        if (uploadProgressListener != null)
            uploadProgressListener.onUploadProgress("ftp断开连接", 0, null);
    }

    /**
     * 上传所有文件前的操作
     * *UploadProgressListener
     *
     * @param remote 远程保存的路径
     * @throws IOException
     */
    private void uploadBeforeOperate(String remote, UploadProgressListener uploadProgressListener)
            throws IOException {
        // A failed connect is reported to the listener and then rethrown, so the upload methods
        // stop before touching any file.
        try {
            // 打开FTP服务器连接
            this.openConnect();
            if (uploadProgressListener != null)
                uploadProgressListener.onUploadProgress("ftp连接成功", 0, null);
        } catch (IOException e) {
            e.printStackTrace();
            if (uploadProgressListener != null)
                uploadProgressListener.onUploadProgress("ftp连接失败", 0, null);
            throw e;
        }

        // 设置传输模式为流模式
        ftpClient.setFileTransferMode(10);
        // 检查远程是否存在文件目录,不存在就创建
        mkdirRomote(remote);
        // 切换到远程工作目录
        ftpClient.changeWorkingDirectory(remote);
    }

    /**
     * 上传文件
     *
     * @param file 待上传文件
     * @throws IOException
     */
    private boolean uploadingSingle(File file, UploadProgressListener uploadProgressListener) throws IOException {
        // Stores the file under its bare name in the current working directory, reading it through
        // ProgressInputStream so the listener can receive progress. The result is storeFile's
        // success flag; the initial true is always overwritten.
        boolean flag = true;
        BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
        ProgressInputStream progressInputStream = new ProgressInputStream(inputStream, uploadProgressListener, file);
        flag = this.ftpClient.storeFile(file.getName(), progressInputStream);
        // Closing the buffered stream also closes the FileInputStream it wraps.
        inputStream.close();
        return flag;
    }

    // -------------------------------------------------------文件传输相关---------------------------------------------------

    /**
     * 断开与远程服务器的连接
     *
     * @throws IOException
     */
    public void closeConnect() throws IOException {
        // ftpClient is assigned in the constructor and never reassigned, so this check does not
        // fail on a constructed instance. Logout is sent to the server before the socket is
        // dropped.
        if (ftpClient != null) {
            // 退出ftp服务器，然后在断开连接
            ftpClient.logout();
            ftpClient.disconnect();
        }
    }

    /**
     * 从FTP服务器上删除文件
     *
     * @param filename 删除的文件名称
     */
    public void deleteSingleFile(String filename,
                                 DeleteFileProgressListener deleteFileProgressListener) throws IOException {
        // Unlike the upload path, a failed connect here is reported and swallowed, and the method
        // returns normally.
        try {
            this.openConnect();
            if (deleteFileProgressListener != null)
                deleteFileProgressListener.onDeleteProgress("ftp连接成功");
        } catch (IOException e) {
            e.printStackTrace();
            if (deleteFileProgressListener != null)
                deleteFileProgressListener.onDeleteProgress("ftp连接失败");
            return;
        }

        // An empty listing is taken to mean the file is absent; that case is reported and the
        // method returns at once.
        FTPFile[] files = ftpClient.listFiles(filename);
        if (files.length == 0) {
            if (deleteFileProgressListener != null)
                deleteFileProgressListener.onDeleteProgress("ftp上文件不存在");
            return;
        }
        // 删除文件
        if (ftpClient.deleteFile(filename)) {
            if (deleteFileProgressListener != null)
                deleteFileProgressListener.onDeleteProgress("ftp文件删除成功");
        } else {
            if (deleteFileProgressListener != null)
                deleteFileProgressListener.onDeleteProgress("ftp文件删除失败");
        }
        this.closeConnect();
        if (deleteFileProgressListener != null)
            deleteFileProgressListener.onDeleteProgress("ftp断开连接");
    }

    /**
     * 下载单个文件
     *
     * @param RemotePath 远程文件路径
     * @param localPath  本地路径
     * @param filename   下载的文件名
     * @throws IOException
     */
    public void downloadSingleFile(String RemotePath, String localPath, String filename,
                                   DownLoadProgressListener downLoadProgressListener) throws IOException {
        // A failed connect is reported and swallowed here as well, with a zero progress value and
        // no file.
        try {
            this.openConnect();
            if (downLoadProgressListener != null)
                downLoadProgressListener.onDownLoadProgress("ftp连接成功", 0, null);
        } catch (IOException e) {
            e.printStackTrace();
            if (downLoadProgressListener != null)
                downLoadProgressListener.onDownLoadProgress("ftp连接失败", 0, null);
            return;
        }

        // The listing serves as the existence check, and its first entry supplies the remote size
        // that drives both resume and percentages.
        FTPFile[] files = ftpClient.listFiles(RemotePath);
        if (files.length == 0) {
            if (downLoadProgressListener != null)
                downLoadProgressListener.onDownLoadProgress("ftp上文件不存在", 0, null);
            return;
        }

        File versionPath = new File(localPath);
        if (!versionPath.exists()) versionPath.mkdirs();
        // The local target is localPath concatenated directly with filename, so localPath must
        // already end with a separator.
        String versionpath = localPath + filename;

        // fileR is the resume offset. A partial local file shorter than the remote one keeps its
        // length: 400 local bytes of a 1000-byte file resume at 400 and append the remaining 600.
        // A local file as large as the remote one or larger is deleted, and the download restarts
        // from 0.
        long fileR = 0, fileSize = files[0].getSize();
        File f = new File(versionpath);
        if (f.exists()) {
            fileR = f.length();
            if (fileR >= fileSize) {
                new File(versionpath).delete();
                fileR = 0;
            }
        }

        // 进度
        long step = fileSize / 100,
                process = 0,
                currentSize = 0;
        // 打开本地文件流
        OutputStream out = new FileOutputStream(f, true);
        // 定位断点
        ftpClient.setRestartOffset(fileR);
        // The restart offset set just before makes the server send from fileR onward. A null
        // stream means the transfer was refused, so the local stream is closed and the connection
        // ended.
        InputStream in = ftpClient.retrieveFileStream(RemotePath);
        if (in == null) {
            out.close();
            if (downLoadProgressListener != null)
                downLoadProgressListener.onDownLoadProgress("ftp文件下载失败", 0, null);
            this.closeConnect();
            return;
        }
        // Bytes are copied in 1 KB chunks and appended after any resumed part, because the output
        // stream was opened in append mode.
        byte[] bytes = new byte[1024];
        int c;
        while ((c = in.read(bytes)) != -1) {
            out.write(bytes, 0, c);
            currentSize = currentSize + c;
            // 文件小于100字节时不计算进度
            if (step > 0) {
                // step is one percent of the remote size, and process is the bytes read in this
                // call divided by step. Progress is reported only when process changes to a
                // multiple of 5. With a 1000-byte file step is 10, so reaching 50 bytes reports 5.
                // currentSize starts at 0 even when resuming, so the percentage counts only newly
                // read bytes.
                long nowProcess = currentSize / step;
                if (nowProcess != process) {
                    process = nowProcess;
                    if (process % 5 == 0)
                        if (downLoadProgressListener != null)
                            downLoadProgressListener.onDownLoadProgress("ftp文件正在下载", process, null);
                }
            }
        }
        // The data stream is closed before completePendingCommand, which reads the server's final
        // reply for the transfer. That reply decides success, and only on success is the local
        // file handed to the listener.
        out.flush();
        out.close();
        in.close();
        if (ftpClient.completePendingCommand()) {
            if (downLoadProgressListener != null)
                downLoadProgressListener.onDownLoadProgress("ftp文件下载成功", 0, f);
        } else {
            if (downLoadProgressListener != null)
                downLoadProgressListener.onDownLoadProgress("ftp文件下载失败", 0, null);
        }
        this.closeConnect();
        if (downLoadProgressListener != null)
            downLoadProgressListener.onDownLoadProgress("ftp断开连接", 0, null);
    }

    /**
     * 打开ftp的服务端连接
     *
     * @throws IOException
     */
    public void openConnect() throws IOException {
        // 中文转码
        ftpClient.setControlEncoding("UTF-8");
        // UTF-8 control encoding and the 30-second connect, data and default timeouts are set
        // before connect so that they apply to the session it opens.
        int reply; // 服务器响应值
        // 设置ftp客户端连接时的超时
        ftpClient.setConnectTimeout(30000);
        ftpClient.setDataTimeout(30000);
        ftpClient.setDefaultTimeout(30000);

        ftpClient.connect(hostName, serverPort); // 连接FTP服务器
        // 获取响应值
        reply = ftpClient.getReplyCode();
        // A non-positive reply to the greeting disconnects and throws IOException carrying the
        // reply code; the login reply below gets the same treatment. A normal return therefore
        // means a logged-in session.
        if (!FTPReply.isPositiveCompletion(reply)) {
            ftpClient.disconnect();
            throw new IOException("connect fail: " + reply);
        } else {
            // 登录到服务器
            ftpClient.login(userName, password);
            // 获取响应值
            reply = ftpClient.getReplyCode();
            // After login passes, the server's system type is cut at its first space to choose the
            // listing parser; "UNIX Type: L8" gives "UNIX". Passive mode and binary type are then
            // set for every later transfer.
            if (!FTPReply.isPositiveCompletion(reply)) {
                // 断开连接
                ftpClient.disconnect();
                throw new IOException("connect fail: " + reply);
            } else {
                // 获取登录信息
                FTPClientConfig config = new FTPClientConfig(ftpClient.getSystemType().split(" ")[0]);
                config.setServerLanguageCode("zh");
                ftpClient.configure(config);
                // 使用被动模式设为默认
                ftpClient.enterLocalPassiveMode();
                // 二进制文件支持
                ftpClient.setFileType(2);
            }
        }
    }

    /**
     * 上传多个文件
     *
     * @param localFile 本地文件对象链表
     * @param remote    远程地址
     * @throws IOException
     */
    public void uploadMultiFile(LinkedList<File> localFile, String remote,
                                UploadProgressListener uploadProgressListener) throws IOException {
        // One connection serves the whole list. A failed store is reported for that file and the
        // loop moves on. An IOException from any file ends the loop and skips uploadAfterOperate.
        uploadBeforeOperate(remote, uploadProgressListener);
        for (File file : localFile) {   // 循环上传在链表中的文件对象
            if (uploadingSingle(file, uploadProgressListener)) {
                if (uploadProgressListener != null)
                    uploadProgressListener.onUploadProgress("ftp文件上传成功", 0, file);
            } else {
                if (uploadProgressListener != null)
                    uploadProgressListener.onUploadProgress("ftp文件上传失败", 0, file);
            }
        }
        uploadAfterOperate(uploadProgressListener);
    }

    /**
     * 上传单个文件
     *
     * @param localFile 本地文件
     * @param remote    远程路径
     * @throws IOException
     */
    public void uploadSingleFile(File localFile, String remote,
                                 UploadProgressListener uploadProgressListener) throws IOException {

        // Same flow as uploadMultiFile for one file: connect and enter remote, store, report the
        // result, disconnect.
        uploadBeforeOperate(remote, uploadProgressListener);

        boolean flag;
        flag = uploadingSingle(localFile, uploadProgressListener);
        if (flag) {
            if (uploadProgressListener != null)
                uploadProgressListener.onUploadProgress("ftp文件上传成功", 0, localFile);
        } else {
            if (uploadProgressListener != null)
                uploadProgressListener.onUploadProgress("ftp文件上传失败", 0, localFile);
        }
        uploadAfterOperate(uploadProgressListener);
    }

    /**
     * FTP下载回调接口
     */
    public interface DownLoadProgressListener {

        /**
         * Called with a step text and a percentage that is non-zero only for progress steps in
         * multiples of 5. The local file is passed only with the success step.
         */
        public void onDownLoadProgress(String currentStep, long downProcess, File file);

    }

    /**
     * 删除文件回调接口
     */
    public interface DeleteFileProgressListener {
        /**
         * Receives only step texts, for connect, missing file, delete result and disconnect.
         */
        public void onDeleteProgress(String currentStep);
    }

    /**
     * FTP上传回调接口
     */
    public interface UploadProgressListener {
        /**
         * @param currentStep 当前的步骤
         * @param uploadSize  已经上传的文件大小
         * @param file        当前处理的文件
         */
        public void onUploadProgress(String currentStep, long uploadSize, File file);
    }
}
