/*
 * Receives the outcome of a manual problem upload, then a finish notice.
 */
package com.jallalor.mds.sdk.feedback;

/**
 * The screen that started a manual problem upload.
 */
public interface IFeedbackView {

    void uploadResult(boolean success);

    void uploadFinish();
}
