package com.jallalor.mds.sdk.scan.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppPrefs;

import com.jallalor.mds.sdk.dbutils.common.util.LogUtil;
import com.jallalor.mds.sdk.vin.update.auto.ActivePathAutoUpdatePresenter;
import com.jallalor.mds.sdk.vin.update.auto.BrandFromVinAutoUpdatePresenter;
import com.jallalor.mds.sdk.vin.update.auto.DsResourceAutoUpdatePresenter;

/**
 * 资源更新广播（com.jallalor.check.resource.update）：由注册它的服务（LifecycleOwner）启动
 * 激活路径、诊断程序资源和 VIN 品牌库的自动更新。
 */
public class ResourceUpdateReceiver extends BroadcastReceiver {
    private AppPrefs sessionManager;

    public void setSessionManager(AppPrefs sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.de("TAG", "ResourceUpdateReceiver ----> " + intent.getAction());
        if (!(context instanceof LifecycleOwner)) {
            return;
        }
        LifecycleOwner owner = (LifecycleOwner) context;
        new ActivePathAutoUpdatePresenter(context).start(owner);
        new DsResourceAutoUpdatePresenter(context).start(owner);
        new BrandFromVinAutoUpdatePresenter().start(owner);
    }
}
