/*
 * RxJava consumer that passes each comments value, uncast, together with the wrapped Kotlin
 * function to the view model's static comments forwarder.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RecommendedRideCommentsConsumer implements Consumer {
    public final Function1 callback;

    public RecommendedRideCommentsConsumer(Function1 f) {
        this.callback = f;
    }

    @Override
    public final void accept(Object comments) {
        RecommendedRideViewModel.forwardComments(this.callback, comments);
    }
}
