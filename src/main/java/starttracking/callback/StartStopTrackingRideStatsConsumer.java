/*
 * RxJava consumer that casts each received item to RideStats and hands it, with the presenter
 * fixed at construction, to the presenter's static stats-updated method; any other type throws
 * ClassCastException instead.
 */
package starttracking.callback;

import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Consumer;

public final class StartStopTrackingRideStatsConsumer implements Consumer {
    public final StartStopTrackingPresenter presenter;
    
    public StartStopTrackingRideStatsConsumer(final StartStopTrackingPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(final Object o) {
        StartStopTrackingPresenter.invokeRideStatsUpdated(this.presenter, (RideStats)o);
    }
}
