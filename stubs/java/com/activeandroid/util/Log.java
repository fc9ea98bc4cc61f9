// Stand-in for ActiveAndroid's com.activeandroid.util.Log (ORM library not served by the registry).
package com.activeandroid.util;

public final class Log {
    private static final String TAG = "ActiveAndroid";

    private Log() {}

    public static int d(String msg) { return android.util.Log.d(TAG, msg); }

    public static int w(String msg) { return android.util.Log.w(TAG, msg); }

    public static int e(String tag, String msg, Throwable tr) { return android.util.Log.e(tag, msg, tr); }
}
