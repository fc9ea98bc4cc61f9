// Stand-in for the 3D model engine's ContentUtils: opens "assets://<package>/<path>" URIs from the activity's assets.
package org.bribevik.util.android;

import android.app.Activity;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

public final class ContentUtils {
    private static final ThreadLocal<Activity> ACTIVITY = new ThreadLocal<>();
    private static Activity assetsOwner;

    private ContentUtils() {}

    public static void setThreadActivity(Activity activity) {
        ACTIVITY.set(activity);
    }

    public static void provideAssets(Activity activity) {
        assetsOwner = activity;
    }

    public static InputStream getInputStream(Uri uri) throws IOException {
        Activity a = assetsOwner != null ? assetsOwner : ACTIVITY.get();
        if (a == null) throw new IOException("No activity to read " + uri);
        if ("assets".equals(uri.getScheme())) {
            // assets://assets/models/x.obj: the first segment names the asset root.
            String path = uri.getPath() == null ? "" : uri.getPath().replaceFirst("^/", "");
            return a.getAssets().open(path);
        }
        InputStream in = a.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        return in;
    }
}
