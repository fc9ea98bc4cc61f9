package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer holding a Kotlin callback; each emitted item goes to subscribeNavRide together
 * with it.
 */
public final class NavRideLoadedConsumer implements Consumer {
    public final Function1 function;

    public NavRideLoadedConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object ride) {
        ConnectedTrackPresenter.subscribeNavRide(this.function, ride);
    }
}
