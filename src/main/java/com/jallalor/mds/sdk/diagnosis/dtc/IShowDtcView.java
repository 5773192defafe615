/*
 * Callback contract for a view: showLoading marks work in progress, then showLoadFinish delivers
 * the list, flag, texts and CommandSequence.
 */
package com.jallalor.mds.sdk.diagnosis.dtc;

import java.util.List;

import app.flow.steps.CommandSequence;

/**
 * 显示DTC界面接口
 */
public interface IShowDtcView {

    void showLoadFinish(List<Object> list, boolean flag, String msg, String explain, CommandSequence cmdSequence);

    void showLoading();
}
