/*
 * RxJava mapping function that pairs the ride fixed at construction with each incoming
 * BikeCollection and returns whatever the presenter's static upload method produces. Because the
 * ride is captured once, the same ride is paired with every collection the upstream emits, and a
 * non-BikeCollection item throws ClassCastException.
 */
package starttracking.callback;

import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Function;

public final class StartStopTrackingSaveRideFunction implements Function {
    public final StartStopTrackingPresenter presenter;
    public final Ride ride;
    
    public StartStopTrackingSaveRideFunction(final StartStopTrackingPresenter presenter, final Ride ride) {
        this.presenter = presenter;
        this.ride = ride;
    }
    
    @Override
    public Object apply(final Object o) {
        return StartStopTrackingPresenter.invokeUploadRide(this.presenter, this.ride, (BikeCollection)o);
    }
}
