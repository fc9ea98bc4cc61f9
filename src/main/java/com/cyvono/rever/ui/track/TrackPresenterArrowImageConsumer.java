/*
 * Passes each emitted image, uncast, with the Kotlin callback stored at construction to
 * TrackPresenter.onIconArrowImage; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterArrowImageConsumer implements Consumer {
    public final Function1 callback;

    public TrackPresenterArrowImageConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object image) {
        TrackPresenter.onIconArrowImage(this.callback, image);
    }
}
