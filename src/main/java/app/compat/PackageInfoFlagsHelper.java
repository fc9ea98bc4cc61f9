/*
 * Converts a raw long of PackageManager flag bits into the PackageInfoFlags object that
 * flag-object lookups take.
 */
package app.compat;

import android.content.pm.PackageManager;

public abstract class PackageInfoFlagsHelper {
    public static PackageManager.PackageInfoFlags toPackageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }
}
