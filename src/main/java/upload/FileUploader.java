/*
 * Declares only the nested UploadCallback contract: boolean-returning success and error reports
 * for each file by index, then one finish call with completed and total counts.
 */
package upload;

/**
 * Uploads the OCR photos; the callback hears about each file and the end of the batch.
 */
public class FileUploader {

    public interface UploadCallback {
        boolean onUploadSuccess(int index, String endPoint, String fileName);

        boolean onUploadError(int index, String objectKey, String fileName, String errorMsg);

        void onFinish(int completeNum, int total);
    }
}
