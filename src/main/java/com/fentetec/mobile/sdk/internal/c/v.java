/*
 * Static helpers: a() returns the FALSE constant taken from internal.a.a_2, b() is true from API
 * level S (31), and c() is true from TIRAMISU (33).
 */
package com.fentetec.mobile.sdk.internal.c;

import android.os.Build;

public abstract class v {

    public static final Boolean a = com.fentetec.mobile.sdk.internal.a.a_2.a;

    public static final Boolean a() {
        return a;
    }

    public static final boolean b() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static final boolean c() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
