/*
 * Bridges Mapbox navigation-camera state changes to a presenter by forwarding each new state to
 * ConnectedTrackPresenter.onCameraStateChanged.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState;
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraStateChangedObserver;

public final class PresenterCameraStateObserver implements NavigationCameraStateChangedObserver {
    /**
     * Passed explicitly because the target method is static and takes the presenter as its first
     * argument.
     */
    public final ConnectedTrackPresenter presenter;

    public PresenterCameraStateObserver(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onNavigationCameraStateChanged(NavigationCameraState navigationCameraState) {
        // Runs on whatever thread the camera notifies observers on; no thread switch happens here.
        ConnectedTrackPresenter.onCameraStateChanged(this.presenter, navigationCameraState);
    }
}
