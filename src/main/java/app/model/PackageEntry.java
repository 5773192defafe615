/*
 * Pairs a package name with its PackageInfo. Both final fields are set only by the constructor.
 */
package app.model;

import android.content.pm.PackageInfo;

public class PackageEntry {
    public final String packageName;
    public final PackageInfo packageInfo;

    public PackageEntry(String pkg, PackageInfo info) {
        this.packageName = pkg;
        this.packageInfo = info;
    }
}
