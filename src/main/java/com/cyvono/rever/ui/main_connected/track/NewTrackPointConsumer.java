package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer holding a Kotlin callback; each emitted item goes to subscribeRidePoints
 * together with it.
 */
public final class NewTrackPointConsumer implements Consumer {
    public final Function1 function;

    public NewTrackPointConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object latLng) {
        ConnectedTrackPresenter.subscribeRidePoints(this.function, latLng);
    }
}
