/*
 * Receives the Mapbox feature query result as an Expected, which holds either an error or the
 * features, and forwards it with the stored callback and presenter to
 * TrackPresenter.onClusterByIdQueried; no branching on the result happens here.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterClusterQueryCallback implements QueryFeaturesCallback {
    public final Function1 callback;
    public final TrackPresenter presenter;

    public TrackPresenterClusterQueryCallback(Function1 callback, TrackPresenter presenter) {
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public final void run(Expected expected) {
        TrackPresenter.onClusterByIdQueried(this.callback, this.presenter, expected);
    }
}
