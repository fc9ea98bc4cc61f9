package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Consumer; each item goes as a raw Object, with the captured function, to
 * POIMarkersHelper.acceptSearchResults.
 */
public final class POISearchResultsConsumer implements Consumer {
    public final Function1 function;

    public POISearchResultsConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        POIMarkersHelper.acceptSearchResults(this.function, value);
    }
}
