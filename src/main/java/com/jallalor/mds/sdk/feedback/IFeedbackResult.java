/*
 * Links an upload step with its manager: getUpType tells which flow is running, resultCallFunction
 * moves it on, and resultCallFunctionInfo reports the final outcome.
 */
package com.jallalor.mds.sdk.feedback;

/**
 * Outcome of a log or problem upload step, reported back to the manager that started it.
 */
public interface IFeedbackResult {

    enum RESULT {
        SUCCESS, FAIL
    }

    /** The kind of upload running (automatic log or manual problem). */
    int getUpType();

    /** A step finished; the manager goes on with the next one for this upload type. */
    void resultCallFunction(int resulttype);

    /** The upload ended with this result and message. */
    void resultCallFunctionInfo(RESULT result, String log, int type);
}
