/*
 * Callback contract for a view that receives a fetched list of CheckListDataBean entries in one
 * call, on top of the ActivityProvider methods it redeclares.
 */
package com.jallalor.mds.sdk.obdproject.anche.view;

import android.app.Activity;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.base.ActivityProvider;
import com.jallalor.mds.sdk.obdproject.anche.bean.CheckListDataBean;

import java.util.List;

public interface IGetWaitCheckVehiclesListView extends ActivityProvider {

    void GetWaitCheckVehiclesListSuccess(List<CheckListDataBean> beanList);

    @Override
    Activity getActivity();

    @Override
    AppPrefs getSharedFileUtils();

    @Override
    void loginAgain();

}
