/*
 * Wraps a raw long bitmask in a PackageManager.ApplicationInfoFlags object through its static of
 * factory.
 */
package packageinfo;

import android.content.pm.PackageManager;

public abstract class PackageFlags {
    public static PackageManager.ApplicationInfoFlags toApplicationInfoFlags(long flags) {
        return PackageManager.ApplicationInfoFlags.of(flags);
    }
}
