/*
 * Relays each viewport data source update to the NavigationCamera fixed at construction, passing
 * that camera and the new ViewportData to the camera class's static method a.
 */
package camera;

import com.mapbox.navigation.ui.maps.camera.NavigationCamera;
import com.mapbox.navigation.ui.maps.camera.data.ViewportData;
import com.mapbox.navigation.ui.maps.camera.data.ViewportDataSourceUpdateObserver;

public final class ViewportUpdateObserver implements ViewportDataSourceUpdateObserver {
    public final NavigationCamera navigationCamera;

    public ViewportUpdateObserver(NavigationCamera navigationCamera) {
        this.navigationCamera = navigationCamera;
    }

    @Override
    public final void viewportDataSourceUpdated(ViewportData viewportData) {
        NavigationCamera.a(this.navigationCamera, viewportData);
    }
}
