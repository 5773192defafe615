/*
 * Callback contract for a screen receiving a list of CarListBean entries; it has no failure method
 * and redeclares the three ActivityProvider methods unchanged.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.jbtobd.bean.CarListBean;

import java.util.List;

/**
 * 获取待测车辆单车信息的interface
 */
public interface IGetOrderCarListView extends ActivityProvider {

    /**
     * 获取待测车辆单车信息成功
     */
    void getOrderCarListSuccess(List<CarListBean> list);

    @Override
    Activity getActivity();

    @Override
    void loginAgain();

    @Override
    AppPrefs getSharedFileUtils();
}
