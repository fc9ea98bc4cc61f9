/*
 * Stateless singleton held in a; given an HttpError, passes a fixed tag and a text ending with the
 * error's message to w3.b().e, then returns Unit.
 */
package com.fentetec.mobile.sdk.internal.c;

import com.fentetec.mobile.sdk.HttpError;

import kotlin.Unit;

public final class k3 implements com.fentetec.mobile.sdk.internal.i.d {

    public static final k3 a = new k3();

    @Override
    public final Unit a(HttpError httpError) {
        w3.b().e("FentetecMobile", "Fentetec Mobile Registration Error " + httpError.getMessage());
        return Unit.INSTANCE;
    }
}
