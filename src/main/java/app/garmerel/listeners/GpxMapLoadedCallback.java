/*
 * Google Maps loaded callback that, once the map reports it has finished loading, passes the
 * activity and the map stored at construction to ImportGPXActivity.setupMap.
 */
package app.garmerel.listeners;

import com.google.android.gms.maps.GoogleMap;
import com.cyvono.rever.ui.gpx.ImportGPXActivity;

public final class GpxMapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final ImportGPXActivity activity;
    /**
     * The map is captured here because onMapLoaded takes no arguments and so cannot supply it.
     */
    public final GoogleMap map;

    public GpxMapLoadedCallback(ImportGPXActivity activity, GoogleMap googleMap) {
        this.activity = activity;
        this.map = googleMap;
    }

    @Override
    public final void onMapLoaded() {
        ImportGPXActivity.setupMap(activity, map);
    }
}
