/*
 * Static holder for an Activity reference, returned as stored by getCurrentActivity, and a public,
 * untyped, mutable list of activities that any caller can change.
 */
package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public abstract class ActivityHolder {
    private static Activity currentActivity;
    public static List activities = new ArrayList();

    public static Activity getCurrentActivity() {
        return currentActivity;
    }
}
