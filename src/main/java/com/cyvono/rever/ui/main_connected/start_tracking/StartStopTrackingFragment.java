/*
 * Shows the ride-tracking screen: a toggle button that starts, pauses or resumes tracking, a save
 * button, a back control, and live distance and duration. Touch listeners from
 * starttracking.callback call the static entry points, which pass ACTION_DOWN presses on to the
 * presenter. The presenter in turn drives the screen through the StartStopTrackingView methods.
 * Ride mode and follow-ride id arrive as fragment arguments and reach the presenter before it
 * attaches the view and starts. The presenter is detached when the view is destroyed, and a
 * finished ride is reported to the host activity.
 */
package com.cyvono.rever.ui.main_connected.start_tracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.databinding.FragmentStartStopTrackingBinding;
import com.cyvono.rever.ui.main_connected.MessageDialogDelegate;
import com.cyvono.rever.ui.main_connected.base.BaseMyspinFragment;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.MetricsHelper;

import starttracking.callback.StartStopTrackingSaveRideTouchHandler;
import starttracking.callback.StartStopTrackingBackTouchHandler;
import starttracking.callback.StartStopTrackingPauseResumeTouchHandler;
import starttracking.callback.StartStopTrackingToggleTouchHandler;

public class StartStopTrackingFragment extends BaseMyspinFragment implements StartStopTrackingView {

	/**
	 * Argument keys end with the class name so they do not collide with other keys in the same
	 * Bundle.
	 */
	private static final String EXTRA_RIDE_MODE = "EXTRA_RIDE_MODE" + StartStopTrackingFragment.class.getName();
	private static final String EXTRA_FOLLOW_RIDE_ID = "EXTRA_FOLLOW_RIDE_ID" + StartStopTrackingFragment.class.getName();

	public interface onFinishRideLister {
		public void onFinishRide();
	}

	/**
	 * Host activity cast in onAttach; finishRide calls it, so the host must implement
	 * onFinishRideLister.
	 */
	private onFinishRideLister rideListner;
	private FragmentStartStopTrackingBinding binding;
	private StartStopTrackingPresenter presenter;
	private MetricsHelper metricsHelper;
	private MessageDialogDelegate messageDialogDelegate;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host that does not implement the interface fails here, at attach time, instead of
			// later when a ride finishes.
			rideListner = (onFinishRideLister) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement OnHeadlineSelectedListener");
		}
	}

	// Entry points of the starttracking.callback touch handlers set in initUI
	public static boolean onBackPressTouch(StartStopTrackingFragment fragment, View view, MotionEvent event) {
		// Static bridge so the handler classes, which only hold the fragment, can reach the
		// private handler; the boolean is the listener's consumed flag.
		return fragment.handleBackPressTouch(view, event);
	}

	public static boolean onToggleTrackingTouch(StartStopTrackingFragment fragment, View view, MotionEvent event) {
		return fragment.handleToggleTrackingTouch(view, event);
	}

	public static boolean onPauseResumeTouch(StartStopTrackingFragment fragment, View view, MotionEvent event) {
		return fragment.handlePauseResumeTouch(view, event);
	}

	public static boolean onSaveRideTouch(StartStopTrackingFragment fragment, View view, MotionEvent event) {
		return fragment.handleSaveRideTouch(view, event);
	}

	/**
	 * Caption for a ride that is not in progress: the ride_it string in ride mode, otherwise the
	 * regular start-button text.
	 */
	private String getNewRideStatus(boolean isRideMode) {
		if (isRideMode) return getActivity().getString(R.string.ride_it);
		else return getActivity().getString(R.string.connected_start_stop_tracking_start_button);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The presenter is built before super.onCreate and registers itself with the tracking
		// service manager in its constructor.
		presenter = new StartStopTrackingPresenter(getActivity());
		// Passes the account's isImperialMetrics setting straight to MetricsHelper, which applies
		// it when formatting distances in setRideStats.
		boolean isUnitMetric = ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics();
		metricsHelper = new MetricsHelper(isUnitMetric);
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_stop_tracking, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		messageDialogDelegate = new MessageDialogDelegate(getActivity());

		initUI();

		// Both arguments fall back to defaults when absent, for example after the no-argument
		// newInstance: ride mode false and follow-ride id 0.
		boolean isRideMode = getArguments().getBoolean(EXTRA_RIDE_MODE, false);
		long followRideId = getArguments().getLong(EXTRA_FOLLOW_RIDE_ID, 0);

		// Order matters: the mode must be set before onStart renders the first status with it, and
		// the view must be attached before onStart calls back into it.
		presenter.initMode(isRideMode, followRideId);
		presenter.initWithView(this);
		presenter.onStart();
	}

	@SuppressLint("ClickableViewAccessibility")
	private void initUI() {
		// Touch listeners rather than click listeners, so each action fires on ACTION_DOWN.
		binding.ivBack.setOnTouchListener(new StartStopTrackingBackTouchHandler(this));
		binding.btnToggleTracking.setOnTouchListener(new StartStopTrackingToggleTouchHandler(this));
		binding.buttonResumeTrack.setOnTouchListener(new StartStopTrackingPauseResumeTouchHandler(this));
		binding.buttonSaveTrack.setOnTouchListener(new StartStopTrackingSaveRideTouchHandler(this));

		// Focus moving left or right from the back control goes to the toggle button.
		binding.ivBack.setNextFocusLeftId(R.id.btn_toggle_tracking);
		binding.ivBack.setNextFocusRightId(R.id.btn_toggle_tracking);

		// The save button starts enabled; the presenter disables it while an upload runs.
		binding.setSaveButtonEnabled(true);
	}

	private boolean handleBackPressTouch(View view, MotionEvent event) {
        // Acting only on ACTION_DOWN makes one press trigger once, not again on ACTION_MOVE or
        // ACTION_UP; the null check covers a touch arriving after detach.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && getActivity() != null) {
			getActivity().onBackPressed();
		}
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }

	private boolean handleToggleTrackingTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            presenter.toggleTrackingClicked();
        }
        return false;
    }

	private boolean handlePauseResumeTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Same presenter call as the toggle button; the presenter picks pause or resume from
            // the current status.
            presenter.toggleTrackingClicked();
        }
        return false;
    }

	private boolean handleSaveRideTouch(View view, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// The title is built at the moment of the press and passed through to the saved ride.
			presenter.saveRide(Common.makeTitleForRide(getActivity()));
		}
        return false;
    }

	@Override
	public void setRideStatus(int status, boolean isRideMode) {
		binding.setRideStatus(status);
		String caption = "";
		switch (status) {
			case 0:
				requestModePauseOrNew();
				caption = getNewRideStatus(isRideMode);
				break;
			case 1:
				requestModePauseOrNew();
				caption = getString(R.string.connected_start_stop_tracking_pause_button);
				break;
			case 2:
				requestModeSave();
				caption = getString(R.string.connected_start_stop_tracking_resume_button);
				break;
			case 3:
				requestModePauseOrNew();
				caption = getNewRideStatus(isRideMode);
				break;
			case 7:
				return;
		}
		binding.btnToggleTracking.setText(caption);
	}

	@Override
	public void hideLoading() {
		binding.setIsLoading(false);
	}

	@Override
	public void enableSaveButton() {
		binding.setSaveButtonEnabled(true);
	}

	@Override
	public void finishRide() {
		// Reaches the host activity set in onAttach; the presenter calls this after a successful
		// upload.
		rideListner.onFinishRide();
	}

	@Override
	public void setRideStats(RideStats rideStats) {
		// Distance formatting depends on the unit setting held by metricsHelper, while duration
		// uses the static converter.
		binding.tvDistance.setText(metricsHelper.convertDistance(rideStats.getDistance()));
		binding.tvDuration.setText(MetricsHelper.convertDuration(rideStats.getTime()));
	}

	@Override
	public void showLoading() {
		binding.setIsLoading(true);
	}

	@Override
	public void showErrorSaveDialog() {
		// The same message serves both a too-short ride and a failed upload.
		messageDialogDelegate.showMessage(getResources().getString(R.string.connected_save_error));
	}

	@Override
	public void disableSaveButton() {
		binding.setSaveButtonEnabled(false);
	}

	private void navigationControl(){
		if(binding.btnToggleTracking.getVisibility() == View.VISIBLE){
			requestModePauseOrNew();
		}else{
			requestModeSave();
		}
	}

	@Override
	public void requestModePauseOrNew() {
	}

	@Override
	public void requestModeSave() {
	}

	@Override
	public void focusEmpty() {
		binding.ivBack.requestFocus();
	}

	@Override
	public void onNextClick() {
	}

	@Override
	public void onPreviousClick() {
	}

	public static StartStopTrackingFragment newInstance() {
		return new StartStopTrackingFragment();
	}

	/**
	 * Packs both values under the class-specific keys that onViewCreated reads back.
	 */
	public static StartStopTrackingFragment newInstance(boolean rideMode, long followRideId) {
		Bundle bundle = new Bundle();
		bundle.putBoolean(EXTRA_RIDE_MODE, rideMode);
		bundle.putLong(EXTRA_FOLLOW_RIDE_ID, followRideId);
		StartStopTrackingFragment fragment = new StartStopTrackingFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaching clears the presenter's subscriptions and service listener, so no callbacks
		// reach a destroyed binding.
		presenter.detachView();
	}
}
