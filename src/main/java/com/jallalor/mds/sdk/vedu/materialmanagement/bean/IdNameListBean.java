/*
 * Response wrapper whose data payload is a single type-and-position record carrying an id-name
 * list.
 */
package com.jallalor.mds.sdk.vedu.materialmanagement.bean;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

public class IdNameListBean extends BaseHttpRespond {
    private TypePositionDto data;

    public TypePositionDto getData() {
        return data;
    }

    public void setData(TypePositionDto data) {
        this.data = data;
    }

}
