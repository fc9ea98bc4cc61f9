/*
 * Kotlin Function1 that casts its argument to Boolean and returns SaveRideActivity.toUnit of it.
 */
package com.cyvono.rever.ui.save_ride;

public final class SaveRideBooleanFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object value) {
        return SaveRideActivity.toUnit((Boolean) value);
    }
}
