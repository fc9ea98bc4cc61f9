// Stand-in for a callback type of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.i;

import com.fentetec.mobile.sdk.HttpError;

import kotlin.Unit;

/** Told about a failed request. */
public interface d {
    Unit a(HttpError error);
}
