package com.jallalor.mds.sdk.permissionmanager;

/**
 * What an activity asks of PermissionHelper: which permissions, under which request code, and
 * where the outcome goes.
 */
public interface PermissionInterface {

    int getPermissionsRequestCode();

    String[] getPermissions();

    void requestPermissionsSuccess();

    void requestPermissionsFail();
}
