/*
 * Forwards each NavigationCameraState reported by the Mapbox navigation camera, together with the
 * fragment captured at construction, to NavigationFragment.onCameraStateChanged without inspecting
 * the state.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState;
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraStateChangedObserver;

public final class NavigationCameraStateObserver implements NavigationCameraStateChangedObserver {
    /**
     * Fixed at construction; every state change goes to this same fragment.
     */
    public final NavigationFragment fragment;

    public NavigationCameraStateObserver(NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNavigationCameraStateChanged(NavigationCameraState navigationCameraState) {
        NavigationFragment.onCameraStateChanged(this.fragment, navigationCameraState);
    }
}
