/*
 * RxJava consumer that passes each download status, together with the wrapped Kotlin function, to
 * OfflineRegionsActivity.acceptDownloadStatus.
 */
package com.cyvono.rever.ui.offline_maps;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RegionsDownloadStatusConsumer implements Consumer {
    public final Function1 function;

    public RegionsDownloadStatusConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object status) {
        OfflineRegionsActivity.acceptDownloadStatus(function, status);
    }
}
