/*
 * Static, publicly writable fields for the app name, package name and version code (a String),
 * with getters that return them as set; all are null until some caller assigns them.
 */
package app.util;

public abstract class BuildInfo {
    public static String appName;
    public static String packageName;
    public static String versionCode;

    public static String getPackageName() {
        return packageName;
    }

    public static String getAppName() {
        return appName;
    }

    public static String getVersionCode() {
        return versionCode;
    }
}
