/*
 * RxJava consumer that casts each received value to Throwable and passes it, with the presenter
 * fixed at construction, to the presenter's static save-error method; it keeps no state of its
 * own.
 */
package starttracking.callback;

import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Consumer;

public final class StartStopTrackingErrorConsumer implements Consumer {
    public final StartStopTrackingPresenter presenter;
    
    public StartStopTrackingErrorConsumer(final StartStopTrackingPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(final Object o) {
        StartStopTrackingPresenter.invokeSaveRideError(this.presenter, (Throwable)o);
    }
}
