package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Consumer; each item goes as a raw Object, with the captured function, to
 * POIMarkersHelper.acceptSearchResultsError.
 */
public final class POIMarkersClearConsumer implements Consumer {
    public final Function1 function;

    public POIMarkersClearConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object error) {
        POIMarkersHelper.acceptSearchResultsError(this.function, error);
    }
}
