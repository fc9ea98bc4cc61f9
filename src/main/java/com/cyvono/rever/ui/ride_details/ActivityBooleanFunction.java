/*
 * Kotlin one-argument function that casts its value to Boolean and passes it to the activity's
 * static result handler.
 */
package com.cyvono.rever.ui.ride_details;

import kotlin.jvm.functions.Function1;

public final class ActivityBooleanFunction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        return RideDetailsActivity.handleBooleanResult((Boolean) result);
    }
}
