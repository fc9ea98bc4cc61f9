/*
 * Touch listener that hands every touch, together with the tracking fragment fixed at
 * construction, to the fragment's static pause and resume handler and returns that handler's
 * boolean as the consumed flag.
 */
package starttracking.callback;

import android.view.MotionEvent;
import android.view.View;

import com.cyvono.rever.ui.main_connected.start_tracking.StartStopTrackingFragment;

public final class StartStopTrackingPauseResumeTouchHandler implements View.OnTouchListener {
    public final StartStopTrackingFragment fragment;
    
    public StartStopTrackingPauseResumeTouchHandler(final StartStopTrackingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        return StartStopTrackingFragment.onPauseResumeTouch(this.fragment, view, event);
    }
}
