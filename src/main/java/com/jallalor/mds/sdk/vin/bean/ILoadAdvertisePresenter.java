/*
 * Callback through which the result of an advertise load is handed back, packed in a Bundle.
 */
package com.jallalor.mds.sdk.vin.bean;

import android.os.Bundle;

/**
 * Description: 加载广告返回处理
 */
public interface ILoadAdvertisePresenter {

    void loadAdvertiseResult(Bundle bundle);
}
