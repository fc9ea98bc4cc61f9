/*
 * Passes each emitted waypoint image set, uncast, with the Kotlin callback stored at construction
 * to TrackPresenter.onIconWayPointImages; no type check is done here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterWayPointImagesConsumer implements Consumer {
    public final Function1 callback;

    public TrackPresenterWayPointImagesConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object images) {
        TrackPresenter.onIconWayPointImages(this.callback, images);
    }
}
