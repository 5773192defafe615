/*
 * Static helpers for Android runtime permissions: check one permission against the context, reduce
 * an array to those not granted, and pass a request on to the activity, whose result comes back
 * under the given request code.
 */
package com.jallalor.mds.sdk.permissionmanager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {
   public static boolean hasPermission(Context context, String permission){
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
   }
    public static @Nullable
    String[] getDeniedPermissions(Context context, @NonNull String[] permissions) {
        List<String> deniedList = new ArrayList<>();
        for (String per : permissions) {
            if (!hasPermission(context,per)) {
                deniedList.add(per);
            }
        }
        // Returns null instead of an empty array when every permission is granted or the input is
        // empty, so callers must check for null.
        if (deniedList.size() > 0) {
            return deniedList.toArray(new String[deniedList.size()]);
        }
        return null;
    }
    public static void requestPermissions(final Activity activity, @NonNull final String[] permissions, final int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
