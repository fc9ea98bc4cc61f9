/*
 * Drives the tracking screen from the tracking service and saves finished rides. In onStart it
 * subscribes to the service manager's ride status and ride stats streams, pushing each update to
 * the view and keeping the latest status to decide what a toggle press does. Saving reads the ride
 * from the tracking file, stores it locally and ends tracking. It then fetches the user's bikes,
 * caches their images, and uploads the ride tagged with the first bike. All subscriptions share
 * one CompositeDisposable and, with the service listener registered in the constructor, are
 * released in detachView.
 */
package com.cyvono.rever.ui.main_connected.start_tracking;

import android.content.Context;
import android.util.Log;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeCollection;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.data.model.RideStatus;
import com.cyvono.rever.data.model.UploadResult;
import com.cyvono.rever.events.listeners.ServiceConnectionListener;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.service.UploadRidesTask;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import starttracking.callback.StartStopTrackingBikeCollectionFunction;
import starttracking.callback.StartStopTrackingErrorConsumer;
import starttracking.callback.StartStopTrackingFinishAction;
import starttracking.callback.StartStopTrackingRideStatsConsumer;
import starttracking.callback.StartStopTrackingRideStatusConsumer;
import starttracking.callback.StartStopTrackingSaveRideFunction;
import starttracking.callback.StartStopTrackingUploadResultConsumer;

public class StartStopTrackingPresenter extends Presenter<StartStopTrackingView>
		implements ServiceConnectionListener {

	private final TrackingServiceManager trackingServiceManager;
	/**
	 * Holds the subscriptions made in onStart and saveRide so detachView can cancel them together.
	 */
	private CompositeDisposable compositeDisposable = new CompositeDisposable();

	/**
	 * Starts as a fresh default RideStatus, which onStart shows when the service is not running;
	 * each status update replaces it.
	 */
	private RideStatus rideStatus = new RideStatus();
	private boolean isRideMode = false;
	private long followRideId = 0;
	private Context context;

	// Entry points of the starttracking.callback helpers handed to the Rx chains below
	public static void invokeRideStatusUpdated(StartStopTrackingPresenter presenter, RideStatus rideStatus) {
		presenter.onRideStatusUpdated(rideStatus);
	}

	public static void invokeRideStatsUpdated(StartStopTrackingPresenter presenter, RideStats rideStats) {
		presenter.onRideStatsUpdated(rideStats);
	}

	public static BikeCollection invokeMapBikeCollection(BikeCollection bikeCollection) {
		// Exceptions.propagate rethrows a checked exception wrapped in a RuntimeException, so the
		// Rx chain turns it into an error signal.
		try {
			return mapBikeCollection(bikeCollection);
		} catch (Exception e) {
			throw Exceptions.propagate(e);
		}
	}

	public static ObservableSource invokeUploadRide(StartStopTrackingPresenter presenter, Ride ride, BikeCollection bikeCollection) {
		try {
			return presenter.uploadRide(ride, bikeCollection);
		} catch (Exception e) {
			throw Exceptions.propagate(e);
		}
	}

	public static void invokeSaveRideUploaded(StartStopTrackingPresenter presenter, UploadResult uploadResult) {
		try {
			presenter.saveRideUploaded(uploadResult);
		} catch (Exception e) {
			throw Exceptions.propagate(e);
		}
	}

	public static void invokeSaveRideError(StartStopTrackingPresenter presenter, Throwable error) {
		try {
			presenter.saveRideError(error);
		} catch (Exception e) {
			throw Exceptions.propagate(e);
		}
	}

	public static void invokeSaveRideFinished(StartStopTrackingPresenter presenter) {
		try {
			presenter.saveRideFinished();
		} catch (Exception e) {
			throw Exceptions.propagate(e);
		}
	}

	private StartStopTrackingView getIDRView() {
		return getMvpView();
	}

	public StartStopTrackingPresenter(Context context) {
		this.context = context;
		trackingServiceManager = TrackingServiceManager.getInstance();
		// Registered at construction so onServiceConnected can request status and stats as soon as
		// the service connects; detachView removes it.
		trackingServiceManager.addServiceConnectionListener(this);
	}

	@Override
	public void detachView() {
		super.detachView();
		// clear disposes the current subscriptions but leaves the container usable, so a later
		// onStart can add to it again.
		compositeDisposable.clear();
		trackingServiceManager.removeServiceConnectionListener(this);
	}

	public void initMode(boolean isRideMode, long followRideId) {
		this.isRideMode = isRideMode;
		// Negative ids are clamped to 0, e.g. -5 becomes 0, the same value used when no follow
		// ride was passed.
		followRideId = Math.max(0, followRideId);
		this.followRideId = followRideId;
	}

	@Override
	public void onServiceConnected() {
		// Asks the service to emit its current status and stats, which arrive through the
		// subscriptions made in onStart.
		trackingServiceManager.requestStatus();
		trackingServiceManager.requestStats();
	}

	public void onStart() {
		// Subscribing first means the replies to requestStatus and requestStats below are
		// received.
		compositeDisposable.add(trackingServiceManager.getObservableRideStatus()
				.subscribe(new StartStopTrackingRideStatusConsumer(this)));
		compositeDisposable.add(trackingServiceManager.getObservableRideStats()
				.subscribe(new StartStopTrackingRideStatsConsumer(this)));

		if (TrackingServiceManager.isTrackingServiceRunning(context) ) {
			trackingServiceManager.requestStatus();
			trackingServiceManager.requestStats();
		} else {
			// With no running service nothing will reply, so the held status is rendered directly
			// to give the button a caption.
			onRideStatusUpdated(rideStatus);
		}
	}

	private void onRideStatsUpdated(RideStats rideStats) {
		getIDRView().setRideStats(rideStats);
	}

	private void onRideStatusUpdated(RideStatus rideStatus) {
		// Stored so toggleTrackingClicked and saveRide act on the latest status.
		this.rideStatus = rideStatus;
		getIDRView().setRideStatus(rideStatus.getStatus(), isRideMode);
	}

	public void toggleTrackingClicked() {
		if (rideStatus == null) {
			return;
		}
		// Status 2 resumes, 1 pauses, and 0 and 3 start tracking with the follow-ride id and the
		// account's auto-pause setting; other values do nothing.
		switch (rideStatus.getStatus()) {
			case 2:
				trackingServiceManager.resumeTracking();
				break;
			case 1:
				trackingServiceManager.pauseTracking();
				break;
			case 0:
			case 3:
				trackingServiceManager.startTracking(followRideId, ReverApp.getInstance().getAccountManager().getAccountSettings().isAutoPauseTrackingEnabled());
				break;
		}
	}

	public void saveRide(String title) {
		if (rideStatus != null) {
			getIDRView().showLoading();
			// The ride is read before the length check, so a short ride is never saved, renamed or
			// finished.
			Ride ride = Ride.readFromTrackingFile();

			// A distance below 500.0 goes to the else branch: loading hides, save is re-enabled
			// and the error dialog shows.
			if (ride.distance >= 500.0F) {
				// Disabled so a second press cannot start another upload while this one runs.
				getIDRView().disableSaveButton();
				AccountManager accountManager = ReverApp.getInstance().getAccountManager();
				// Fresh UUID per save, owner fields from the account, title from the fragment; the
				// record is saved locally before the upload, so it exists even if the upload
				// fails.
				ride.uuid = UUID.randomUUID().toString();
				ride.riderId = (int) ReverApp.getInstance().getAccountManager().getMyId();
				ride.description = "";
				ride.riderName = accountManager.getUser().firstName + " " + accountManager.getUser().lastName;
				ride.status = 4;
				ride.privacy = 2;
				ride.title = title;
				ride.save();
				try {
					// A rename failure is only logged; saving and upload go on.
					GeoPoint.renameTrackingFileToRideFile(ride);
				} catch (Exception e) {
					Log.e(getClass().getSimpleName(), "Error renaming geopoints file.", e);
				}

				// Tracking ends before the network call, so it is finished even if the upload
				// later fails.
				trackingServiceManager.finishTracking();

				// Network and mapping run on an io thread and results return on the main thread.
				// doFinally hides loading and re-enables save after success or error, and success
				// also calls saveRideUploaded.
				compositeDisposable.add(ReverWebService.getInstance()
						.getService()
						.fetchUsersBikes()
						.map(new StartStopTrackingBikeCollectionFunction())
						.flatMap(new StartStopTrackingSaveRideFunction(this, ride))
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())
						.doFinally(new StartStopTrackingFinishAction(this))
						.subscribe(new StartStopTrackingUploadResultConsumer(this),
								new StartStopTrackingErrorConsumer(this))
				);
			} else {
				getIDRView().hideLoading();
				getIDRView().enableSaveButton();
				getIDRView().showErrorSaveDialog();
			}
		}
	}

	private ObservableSource uploadRide(Ride ride, BikeCollection bikeCollection) throws Exception {
		List<Bike> bikeList = bikeCollection.getBikeList();

		// With no bikes the ride keeps its existing bike id and type; otherwise the first bike in
		// the list is used.
		if (!bikeList.isEmpty()) {
			Bike bike = bikeList.get(0);
			ride.userBikeId = (int) bike.getRemoteId();
			ride.bikeType = bike.getType();
		}

		return new UploadRidesTask<>().getObservableUploadRide(context, ride);
	}

	private static BikeCollection mapBikeCollection(BikeCollection bikeCollection) throws Exception {
		for (Bike bike : bikeCollection.getBikeList()) {
			// Bikes without a remote image are left untouched and not saved.
			if (bike.getRemoteImage() != null) {
				bike.setThumbImage(bike.getRemoteImage().getMobile());
				bike.setBigImage(bike.getRemoteImage().getBig());
				bike.save();
			}
		}
		return bikeCollection;
	}

	private void saveRideUploaded(UploadResult uploadResult) throws Exception {
		// Requests a fresh status so the screen reflects the finished tracking, then hands control
		// to the host through finishRide.
		trackingServiceManager.requestStatus();
		getIDRView().finishRide();
		// Records the current time in milliseconds as the last bikes fetch, since this path just
		// fetched them.
		ReverApp.getInstance().getAccountManager().getAccountSettings()
				.setLastUserBikesFetchTime(Calendar.getInstance().getTime().getTime());
	}

	private void saveRideError(Throwable error) throws Exception {
		// Only shows the dialog; saveRideFinished restores loading and button state through
		// doFinally.
		getIDRView().showErrorSaveDialog();
	}

	private void saveRideFinished() throws Exception {
		getIDRView().hideLoading();
		getIDRView().enableSaveButton();
	}
}
