/*
 * Receives the Mapbox feature query result as an Expected, holding either an error or the
 * features, and forwards it with the stored callback and presenter to
 * TrackPresenter.onSelectedClustersQueried without inspecting it.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterQueryCallback implements QueryFeaturesCallback {
    public final Function1 callback;
    public final TrackPresenter presenter;

    public TrackPresenterQueryCallback(Function1 callback, TrackPresenter presenter) {
        this.callback = callback;
        this.presenter = presenter;
    }

    @Override
    public final void run(Expected expected) {
        TrackPresenter.onSelectedClustersQueried(this.callback, this.presenter, expected);
    }
}
