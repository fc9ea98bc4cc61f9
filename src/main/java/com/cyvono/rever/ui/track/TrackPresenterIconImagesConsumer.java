/*
 * Passes each emitted image set, uncast, with the Kotlin callback stored at construction to
 * TrackPresenter.onIconImages; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterIconImagesConsumer implements Consumer {
    public final Function1 callback;

    public TrackPresenterIconImagesConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object images) {
        TrackPresenter.onIconImages(this.callback, images);
    }
}
