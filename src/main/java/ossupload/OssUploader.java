/*
 * Wraps the OSS client's asynchronous put. upload builds a request from the configured bucket, the
 * object key and the local file path, and reports the outcome to an optional UploadCallback.
 * Success calls putSuccess, and failure calls putFail with a single message.
 */
package ossupload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import upload.UploadCallback;

/**
 * Puts a local file into the bucket under the given object key, asynchronously.
 */
public class OssUploader {
    private final OSS oss;
    private final String bucketName;

    public OssUploader(OSS oss, String bucketName) {
        this.oss = oss;
        this.bucketName = bucketName;
    }

    public void upload(String object, String path, final UploadCallback callback) {
        PutObjectRequest request = new PutObjectRequest(bucketName, object, path);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                if (callback != null) callback.putSuccess();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (callback != null) {
                    // The client exception's message comes first, then the service exception's;
                    // when both exceptions are null, a fixed text is passed instead.
                    callback.putFail(clientException != null ? clientException.getMessage()
                            : serviceException != null ? serviceException.getMessage() : "upload failed");
                }
            }
        });
    }
}
