package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer holding a Kotlin callback; each emitted error item goes to getError together
 * with it.
 */
public final class FollowPathErrorConsumer implements Consumer {
    public final Function1 function;

    public FollowPathErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object error) {
        ConnectedTrackPresenter.getError(this.function, error);
    }
}
