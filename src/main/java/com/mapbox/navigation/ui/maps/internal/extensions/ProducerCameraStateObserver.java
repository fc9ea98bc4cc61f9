/*
 * Bridges navigation camera state changes into a coroutine producer: each reported
 * NavigationCameraState is handed, together with the ProducerScope captured at construction, to
 * the static sendState helper.
 */
package com.mapbox.navigation.ui.maps.internal.extensions;

import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState;
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraStateChangedObserver;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerCameraStateObserver implements NavigationCameraStateChangedObserver {
    public final ProducerScope scope;

    public ProducerCameraStateObserver(ProducerScope scope) {
        this.scope = scope;
    }

    @Override // com.mapbox.navigation.ui.maps.camera.state.NavigationCameraStateChangedObserver
    public final void onNavigationCameraStateChanged(NavigationCameraState it) {
        // Every callback reaches the helper unfiltered, including repeats of the same state.
        NavigationCameraExFlowable$flowNavigationCameraState$1.sendState(this.scope, it);
    }
}
