/*
 * Passes a value from an Expected, together with the view captured at construction, to
 * MapboxTripProgressView.a. Apart from the cast, run does no work of its own.
 */
package app.privilio;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.tripprogress.model.TripOverviewValue;
import com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView;

public final class PriviLioValueAction implements Expected.Action {
    /**
     * Final, so every run targets the same view.
     */
    public final MapboxTripProgressView priviLioView;

    public PriviLioValueAction(MapboxTripProgressView mapboxPriviLioView) {
        this.priviLioView = mapboxPriviLioView;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object value) {
        // Throws ClassCastException unless value is a TripOverviewValue.
        MapboxTripProgressView.a(this.priviLioView, (TripOverviewValue) value);
    }
}
