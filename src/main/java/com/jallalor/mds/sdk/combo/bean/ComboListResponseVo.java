/*
 * Adds a list of combo entries to the base response fields.
 */
package com.jallalor.mds.sdk.combo.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import java.util.List;

public class ComboListResponseVo extends BaseHttpRespond {
    public List<ComboVo> data;
}
