// Stand-in for a callback type of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.i;

import kotlin.coroutines.Continuation;

/** Suspending receiver of one value (a Kotlin suspend function seen from Java). */
public interface e {
    Object a(Object value, Continuation<? super kotlin.Unit> continuation);
}
