/*
 * Builds an OSS client on a background thread, then creates an OssUploader through a handler
 * message. Uploads requested before that point are queued and run once the uploader exists. The
 * client gets credentials from an STS provider that points at the app's API. It uses 15-second
 * timeouts, at most five concurrent requests and two retries.
 */
package app.oss;

import android.content.Context;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.jallalor.mds.sdk.base.WeakHandler;

import config.AppConfig;

import upload.UploadCallback;
import ossupload.OssUploader;
import ossupload.StsCredentialProvider;

import java.util.ArrayList;
import java.util.List;

public class OssClientManager {

    private Context context;
    private OSS ossClient;
    private OssUploader uploader;
    private OssInitHandler handler;
    private String endpoint;
    private String bucketName;
    /**
     * Holds uploads requested before the handler has created uploader; it is cleared after they
     * run.
     */
    private final List<Runnable> pendingUploads = new ArrayList<>();
    public OssClientManager(Context context, String endPoint, String bucketName) {
        this.endpoint = endPoint;
        this.bucketName = bucketName;
        init(context);
    }

    /**
     * The handler is created before the thread starts, so sendEmptyMessage always has a target.
     */
    private void init(Context context) {
        this.context = context;
        handler = new OssInitHandler(this);
        // The OSS client is built off the main thread; the uploader is created once the handler is notified.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String stsServer = AppConfig.apiBaseUrl + "?method=ims.oss.sts.token.get";
                StsCredentialProvider credentialProvider = new StsCredentialProvider(stsServer);
                ClientConfiguration conf = new ClientConfiguration();
                conf.setConnectionTimeout(15 * 1000);
                conf.setSocketTimeout(15 * 1000);
                conf.setMaxConcurrentRequest(5);
                conf.setMaxErrorRetry(2);
                // ossClient is assigned on the background thread and read in handleMessage only
                // after this message is sent.
                ossClient =new OSSClient(OssClientManager.this.context, OssClientManager.this.endpoint, credentialProvider, conf);
                OssClientManager.this.handler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * When uploader is null the call is deferred as a closure that reads uploader when it runs,
     * after handleMessage has set it.
     */
    public void upload(String object, String path, UploadCallback callback) {
        if (uploader != null) {
            uploader.upload(object, path, callback);
        } else {
            // Not built yet: the handler runs it once it has created the uploader.
            pendingUploads.add(() -> uploader.upload(object, path, callback));
        }
    }

    /**
     * Handles the message sent from init; each message creates a new OssUploader from ossClient
     * and drains the queue.
     */
    private class OssInitHandler extends WeakHandler {
        public OssInitHandler(OssClientManager context) {
            super(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Turns off OSS SDK logging before any upload starts.
            OSSLog.disableLog();
            uploader = new OssUploader(ossClient, bucketName);
            for (Runnable pending : pendingUploads) {
                pending.run();
            }
            pendingUploads.clear();
        }
    }
}
