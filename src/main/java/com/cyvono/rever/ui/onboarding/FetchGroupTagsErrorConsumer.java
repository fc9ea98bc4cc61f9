package com.cyvono.rever.ui.onboarding;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each emitted value, with the held callback, to
 * SelectRideStylesViewModel.forwardFetchGroupTagsError.
 */
public final class FetchGroupTagsErrorConsumer implements Consumer {
    public final Function1 callback;

    public FetchGroupTagsErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        SelectRideStylesViewModel.forwardFetchGroupTagsError(callback, error);
    }
}
