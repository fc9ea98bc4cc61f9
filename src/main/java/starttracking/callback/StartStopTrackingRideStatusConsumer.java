/*
 * RxJava consumer that casts each received item to RideStatus and hands it, with the presenter
 * fixed at construction, to the presenter's static status-updated method; any other type throws
 * ClassCastException instead.
 */
package starttracking.callback;

import com.cyvono.rever.data.model.RideStatus;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Consumer;

public final class StartStopTrackingRideStatusConsumer implements Consumer {
    public final StartStopTrackingPresenter presenter;
    
    public StartStopTrackingRideStatusConsumer(final StartStopTrackingPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(final Object o) {
        StartStopTrackingPresenter.invokeRideStatusUpdated(this.presenter, (RideStatus)o);
    }
}
