package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.maps.Style;

import kotlin.jvm.functions.Function0;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
    public final ConnectedTrackPresenter presenter;
    public final Function0 callback;

    public MapStyleLoadedListener(ConnectedTrackPresenter connectedTrackPresenter, Function0 onMapReady) {
        this.presenter = connectedTrackPresenter;
        this.callback = onMapReady;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Carries a callback with the presenter, so the loaded style and that callback reach the
        // presenter together in one call.
        ConnectedTrackPresenter.onMapStyleLoaded(this.presenter, this.callback, style);
    }
}
