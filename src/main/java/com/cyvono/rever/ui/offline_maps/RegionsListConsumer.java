/*
 * RxJava consumer that hands each emitted region list, together with the wrapped Kotlin function,
 * to OfflineRegionsActivity.acceptRegionList.
 */
package com.cyvono.rever.ui.offline_maps;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RegionsListConsumer implements Consumer {
    public final Function1 function;

    public RegionsListConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object regions) {
        OfflineRegionsActivity.acceptRegionList(function, regions);
    }
}
