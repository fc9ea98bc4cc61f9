/*
 * RxJava consumer that casts each received item to UploadResult and hands it, with the presenter
 * fixed at construction, to the presenter's static saved-and-uploaded method; any other type
 * throws ClassCastException instead.
 */
package starttracking.callback;

import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Consumer;

public final class StartStopTrackingUploadResultConsumer implements Consumer {
    public final StartStopTrackingPresenter presenter;
    
    public StartStopTrackingUploadResultConsumer(final StartStopTrackingPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void accept(final Object o) {
        StartStopTrackingPresenter.invokeSaveRideUploaded(this.presenter, (UploadResult)o);
    }
}
