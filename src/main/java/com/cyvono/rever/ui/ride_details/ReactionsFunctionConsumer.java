package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each emitted item, unchecked, to RideReactionsActivity.forwardError together with the
 * stored callback.
 */
public final class ReactionsFunctionConsumer implements Consumer {
    public final Function1 callback;

    public ReactionsFunctionConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        RideReactionsActivity.forwardError(this.callback, obj);
    }
}
