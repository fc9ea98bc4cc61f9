/*
 * RxJava consumer that passes each download status it receives, together with the wrapped Kotlin
 * function, to OfflineMapsPresenter.acceptDownloadStatus.
 */
package com.cyvono.rever.ui.offline_maps;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PresenterDownloadStatusConsumer implements Consumer {
    public final Function1 function;

    public PresenterDownloadStatusConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object status) {
        OfflineMapsPresenter.acceptDownloadStatus(function, status);
    }
}
