/*
 * Adapts a Kotlin Function1 to an RxJava Function; apply returns whatever
 * SpeedLineActivity2.applyToMaybe yields for the stored mapper and the incoming value.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class Function1Mapper implements Function<Object, Object> {
    public final Function1 mapper;

    public Function1Mapper(Function1 mapper) { this.mapper = mapper; }

    @Override
    public Object apply(Object value) {
        return SpeedLineActivity2.applyToMaybe(mapper, value);
    }
}
