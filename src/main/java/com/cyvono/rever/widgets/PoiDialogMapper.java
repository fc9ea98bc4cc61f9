/*
 * Kotlin Function1 that casts its argument to FragmentActivity and returns
 * DialogFragmentListPOI.fromActivity for it.
 */
package com.cyvono.rever.widgets;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public final class PoiDialogMapper implements Function1 {
    @Override
    public final Object invoke(Object activity) {
        return DialogFragmentListPOI.fromActivity((FragmentActivity) activity);
    }
}
