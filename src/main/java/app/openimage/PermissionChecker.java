/*
 * Permission contract on an OpenImageActivity: a boolean check for a permission array, and a
 * request that reports through a PermissionCallback.
 */
package app.openimage;

import com.flyjingfish.openimagelib.OpenImageActivity;

/**
 * 권한 확인자
 */
public interface PermissionChecker {
    boolean hasPermissions(OpenImageActivity activity, String[] permissions);
    void requestPermissions(OpenImageActivity activity, String[] permissions, PermissionCallback callback);
}
