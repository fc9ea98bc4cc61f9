// Stand-in for the build-generated BuildConfig of the vendored Fentetec Mobile SDK (a release build).
package com.fentetec.mobile.sdk.internal.messaging;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
