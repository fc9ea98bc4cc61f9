/*
 * Forwards each Mapbox Expected result, with the presenter and Style fixed at construction, to a
 * static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class PresenterStyleExpectedConsumer implements MapboxNavigationConsumer {
    public final ConnectedTrackPresenter presenter;
    /**
     * Final and set once, so every result is paired with the Style given at construction.
     */
    public final Style style;

    public PresenterStyleExpectedConsumer(ConnectedTrackPresenter connectedTrackPresenter, Style style) {
        this.presenter = connectedTrackPresenter;
        this.style = style;
    }

    @Override
    public final void accept(Object result) {
        ConnectedTrackPresenter.onStyleExpectedResult(this.presenter, this.style, (Expected) result);
    }
}
