/*
 * Looks up ApplicationInfo for a package name through the flags-object overload of
 * getApplicationInfo, which throws NameNotFoundException when no such package is found.
 */
package packageinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public abstract class PackageInfoLookup {
    public static ApplicationInfo queryApplicationInfo(PackageManager packageManager, String packageName, PackageManager.ApplicationInfoFlags applicationInfoFlags) throws PackageManager.NameNotFoundException {
        return packageManager.getApplicationInfo(packageName, applicationInfoFlags);
    }
}
