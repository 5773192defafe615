/*
 * Adds one MenuResource field to a BaseHttpRespond, and that field stays null until setResource is
 * called.
 */
package com.jallalor.mds.sdk.menuLink;

import com.jallalor.mds.sdk.okhttp.request.BaseHttpRespond;

import menudata.MenuResource;

public class MenuLinkBean extends BaseHttpRespond {
    private MenuResource resource;

    public MenuResource getResource()
    {
        return resource;
    }

    public void setResource(MenuResource resource)
    {
        this.resource = resource;
    }
}
