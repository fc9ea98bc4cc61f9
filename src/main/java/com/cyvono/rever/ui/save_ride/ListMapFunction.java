/*
 * RxJava map step that casts each value to a raw List and returns SaveRidePresenter.toRouteMap of
 * it.
 */
package com.cyvono.rever.ui.save_ride;

public final class ListMapFunction implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object value) {
        return SaveRidePresenter.toRouteMap((java.util.List) value);
    }
}
