/*
 * Typed response body for the record upload, with only BaseHttpRespond's fields.
 */
package com.jallalor.mds.sdk.tpms.tpmsPresenter;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class UploadTpmsWriteRecordRespond extends BaseHttpRespond {
}
