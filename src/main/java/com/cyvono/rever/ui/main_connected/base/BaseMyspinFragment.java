/*
 * Gives fragments default focus-control behavior: moving focus between views by focus search,
 * pressing the focused view with a synthetic touch, and backing out through the activity.
 * Subclasses override these methods to supply their own navigation.
 */
package com.cyvono.rever.ui.main_connected.base;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvono.rever.ui.main_connected.FocusDelegate;

/**
 * Methods from this class should be override instead of
 * {@link FocusDelegate}
 */
public class BaseMyspinFragment extends Fragment implements FocusDelegate {

    @Override
    public void onNextClick() {
        // Moves focus to the nearest view to the right of the current one; nothing happens when no
        // view has focus or none lies in that direction.
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView != null) {
            //noinspection ConstantConditions
            focusedView = focusedView.focusSearch(View.FOCUS_RIGHT);
        }
        if (focusedView != null) {
            focusedView.requestFocus();
        }
    }

    @Override
    public void onPreviousClick() {
        View focusedView = requireActivity().getCurrentFocus();
        if (focusedView != null) {
            //noinspection ConstantConditions
            focusedView = focusedView.focusSearch(View.FOCUS_LEFT);
        }
        if (focusedView != null) {
            focusedView.requestFocus();
        }
    }

    @Override
    public void onOkClick() {
        View focused1 = requireActivity().getCurrentFocus();
        if (focused1 != null) {
            // Sends only ACTION_DOWN at (100,100) to the focused view with no ACTION_UP after it,
            // so it reaches touch listeners that react on touch-down.
            MotionEvent motionEvent =
                    MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0.5f, 5
                        , 0, 1f, 1f, 0, 0);
            focused1.dispatchTouchEvent(motionEvent);
        }
    }

    @Override
    public void onBackClick() {
        // Goes through onBackPressed rather than onKeyDown, so MainConnectedActivity swallowing
        // the Back key does not block it.
        requireActivity().onBackPressed();
    }

    /**
     * No-op by default; MainConnectedActivity calls it after closing the message dialog.
     */
    @Override
    public void focusEmpty() {

    }
}
