/*
 * Decides whether one dotted version string is older than another by comparing its numeric parts
 * left to right after the leading character.
 */
package app.util;

import android.text.TextUtils;

public abstract class VersionUtils {
    // The first character of each version (a prefix such as "V") is skipped before comparing.
    public static boolean isVersionLess(String currentVersion, String comparedVesion) {
        // An empty current version counts as older than anything, and an empty compared version is
        // never newer; equal strings are not less.
        if (TextUtils.isEmpty(currentVersion)) {
            return true;
        }
        if (TextUtils.isEmpty(comparedVesion)) {
            return false;
        }
        if (currentVersion.equals(comparedVesion)) {
            return false;
        }
        String currentVersionString = currentVersion.substring(1, currentVersion.length());
        String comparedVersionString = comparedVesion.substring(1, comparedVesion.length());
        String[] currentVersionNumbers = currentVersionString.split("\\.");
        String[] comparedVersionNumbers = comparedVersionString.split("\\.");
        int i = 0;
        // The loop walks compared's parts: "V1.2" vs "V1.10" returns true at 2 < 10, while
        // "V1.2.1" vs "V1.2" returns false once compared runs out, because extra current parts are
        // ignored.
        while (true) {
            int index = i;
            if (index >= comparedVersionNumbers.length) {
                return false;
            }
            int current = 0;
            try {
                int compared = Integer.valueOf(comparedVersionNumbers[index]).intValue();
                if (index < currentVersionNumbers.length) {
                    current = Integer.valueOf(currentVersionNumbers[index]).intValue();
                    if (current < compared) {
                        return true;
                    }
                    if (current > compared) {
                        return false;
                    }
                } else {
                    // current has fewer parts, so "V1.2" is treated as less than "V1.2.0".
                    return true;
                }
            } catch (Exception e) {
                // Any part that is not an integer makes the result true.
                return true;
            }
            i = index + 1;
        }
    }
}
