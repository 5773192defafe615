/*
 * Contract for one upload's outcome: success, integer progress steps, or failure with an error
 * text.
 */
package upload;

/**
 * Outcome of one file uploaded to OSS.
 */
public interface UploadCallback {

    void putSuccess();

    void putProgress(int progress);

    void putFail(String error);
}
