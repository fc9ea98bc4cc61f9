/*
 * Forwards each result the Mapbox consumer receives to ConnectedTrackPresenter.onManeuverResult,
 * along with the presenter captured at construction.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class PresenterNavigationConsumer implements MapboxNavigationConsumer {
    public final ConnectedTrackPresenter presenter;

    public PresenterNavigationConsumer(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        // The result is cast to a raw Expected, so its error and value types are unchecked at this
        // point.
        ConnectedTrackPresenter.onManeuverResult(this.presenter, (Expected) result);
    }
}
