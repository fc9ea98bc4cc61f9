/*
 * RxJava consumer that hands each emitted region list, together with the wrapped Kotlin function,
 * to OfflineMapsPresenter.acceptListRegions.
 */
package com.cyvono.rever.ui.offline_maps;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PresenterRegionListConsumer implements Consumer {
    public final Function1 function;

    public PresenterRegionListConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object regions) {
        OfflineMapsPresenter.acceptListRegions(function, regions);
    }
}
