/*
 * Listens for map camera changes and passes each CameraChangedEventData, together with the stored
 * CompassButtonComponent, to the static handleCameraChanged.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.maps.extension.observable.eventdata.CameraChangedEventData;
import com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener;

public final class CompassCameraChangeListener implements OnCameraChangeListener {
    public final CompassButtonComponent component;

    public CompassCameraChangeListener(CompassButtonComponent compassButtonComponent) {
        this.component = compassButtonComponent;
    }

    @Override // com.mapbox.maps.plugin.delegates.listeners.OnCameraChangeListener
    public final void onCameraChanged(CameraChangedEventData it) {
        // Each event is forwarded as received, so the component's handler sees every camera change
        // the map reports while this listener is registered.
        CompassButtonComponent.handleCameraChanged(this.component, it);
    }
}
