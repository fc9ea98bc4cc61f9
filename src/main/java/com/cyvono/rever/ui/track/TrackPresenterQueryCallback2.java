/*
 * Passes each Mapbox rendered-feature query result, still wrapped in Expected, to
 * TrackPresenter.onQueryFeaturesResult, with the Kotlin function and presenter captured at
 * construction placed before it in that order.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.QueryFeaturesCallback;

import kotlin.jvm.functions.Function1;

// Forwards rendered feature query results to TrackPresenter.
public final class TrackPresenterQueryCallback2 implements QueryFeaturesCallback {

    public final Function1 function;
    public final TrackPresenter presenter;

    public TrackPresenterQueryCallback2(Function1 function, TrackPresenter trackPresenter) {
        this.function = function;
        this.presenter = trackPresenter;
    }

    @Override
    public final void run(Expected expected) {
        TrackPresenter.onQueryFeaturesResult(this.function, this.presenter, expected);
    }
}
