/*
 * Works like a view-bound Expected.Action but also carries an int: run forwards index, the view
 * and the cast TripOverviewValue to MapboxTripProgressView.b.
 */
package app.privilio;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.tripprogress.model.TripOverviewValue;
import com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView;

public final class TripOverviewValueAction implements Expected.Action {
    /**
     * Stored unchanged and passed first to MapboxTripProgressView.b; this class never checks its
     * range.
     */
    public final int index;
    public final MapboxTripProgressView priviLioView;

    public TripOverviewValueAction(int i, MapboxTripProgressView mapboxPriviLioView) {
        this.index = i;
        this.priviLioView = mapboxPriviLioView;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object value) {
        // Throws ClassCastException unless value is a TripOverviewValue.
        MapboxTripProgressView.b(this.index, this.priviLioView, (TripOverviewValue) value);
    }
}
