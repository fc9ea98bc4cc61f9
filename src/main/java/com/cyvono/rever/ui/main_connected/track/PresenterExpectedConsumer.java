/*
 * Forwards each Mapbox navigation result, cast to Expected, to a static presenter method along
 * with the presenter captured at construction.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class PresenterExpectedConsumer implements MapboxNavigationConsumer {
    public final ConnectedTrackPresenter presenter;

    public PresenterExpectedConsumer(ConnectedTrackPresenter connectedTrackPresenter) {
        this.presenter = connectedTrackPresenter;
    }

    @Override
    public final void accept(Object result) {
        // A value that is not an Expected fails this cast with ClassCastException.
        ConnectedTrackPresenter.onExpectedResult(this.presenter, (Expected) result);
    }
}
