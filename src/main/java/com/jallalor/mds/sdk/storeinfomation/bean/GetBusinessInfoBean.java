/*
 * Response holder that pairs the inherited BaseHttpRespond fields with a single ShopInfo in
 * businessInfo, which is null until it is assigned.
 */
package com.jallalor.mds.sdk.storeinfomation.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import shop.model.ShopInfo;

public class GetBusinessInfoBean extends BaseHttpRespond {

    private ShopInfo businessInfo;


    public ShopInfo getBusinessInfo() {
        return businessInfo;
    }


    public void setBusinessInfo(ShopInfo businessInfo) {
        this.businessInfo = businessInfo;
    }
}
