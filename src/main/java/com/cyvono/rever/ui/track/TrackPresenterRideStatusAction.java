/*
 * RxJava Action binding a presenter and a RideStatus at construction; each time it runs, it calls
 * TrackPresenter.onRideStatusCompleted with both of those fixed values.
 */
package com.cyvono.rever.ui.track;

import com.cyvono.rever.data.model.RideStatus;

import io.reactivex.functions.Action;

public final class TrackPresenterRideStatusAction implements Action {
  public final TrackPresenter presenter;
  public final RideStatus rideStatus;

  @Override
  public final void run() {
    TrackPresenter.onRideStatusCompleted(presenter, rideStatus);
  }

  public TrackPresenterRideStatusAction(TrackPresenter presenter, RideStatus rideStatus) {
    this.presenter = presenter;
    this.rideStatus = rideStatus;
  }
}
