/*
 * RxJava action that, each time it runs, calls the presenter's static save-finished method with
 * the presenter fixed at construction; it takes no input and returns nothing.
 */
package starttracking.callback;

import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingPresenter;

import io.reactivex.functions.Action;

public final class StartStopTrackingFinishAction implements Action {
    public final StartStopTrackingPresenter presenter;
    
    public StartStopTrackingFinishAction(final StartStopTrackingPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void run() {
        StartStopTrackingPresenter.invokeSaveRideFinished(this.presenter);
    }
}
