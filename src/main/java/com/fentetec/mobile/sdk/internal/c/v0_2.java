/*
 * Extends a3; its e override just returns b(continuation), unchanged.
 */
package com.fentetec.mobile.sdk.internal.c;

import kotlin.coroutines.Continuation;

public final class v0_2 extends a3 {
    @Override
    public final Object e(Continuation continuation) {
        return b(continuation);
    }
}
