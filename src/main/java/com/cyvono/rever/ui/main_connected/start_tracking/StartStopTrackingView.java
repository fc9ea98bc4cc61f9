/*
 * Contract the presenter uses to drive the tracking screen: ride status and stats, loading state,
 * save button state, error dialog and ride finish.
 */
package com.cyvono.rever.ui.main_connected.start_tracking;

import com.cyvono.rever.data.model.RideStats;

public interface StartStopTrackingView {
	void requestModePauseOrNew();
	void requestModeSave();

	void disableSaveButton();

	void setRideStatus(int status, boolean isRideMode);

	void finishRide();

	void hideLoading();

	void enableSaveButton();

	void setRideStats(RideStats rideStats);

	void showLoading();

	void showErrorSaveDialog();
}
