/*
 * Wraps a list of CarAppearance items; the list is null until setItems is called.
 */
package com.jallalor.mds.sdk.obdproject.jbtobd.bean;

import java.util.List;

public class CarAppearanceBean {

    List<CarAppearance> mItems;

    public List<CarAppearance> getItems() {
        return mItems;
    }

    public void setItems(List<CarAppearance> items) {
        this.mItems = items;
    }

}
