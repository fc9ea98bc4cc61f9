package app.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoLookup {
    /**
     * Throws NameNotFoundException when no installed package matches packageName; callers must handle it.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, packageInfoFlags);
    }
}
