package app.compat;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoLookup {
    /**
     * Throws NameNotFoundException when no installed package matches str; callers must handle it.
     */
    public static PackageInfo getPackageInfoCompat(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, packageInfoFlags);
    }
}
