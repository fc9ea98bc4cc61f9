/*
 * Callbacks through which ConnectedMyRidesPresenter drives the rides screen: loading state,
 * appending rides, errors, opening a ride and load-more outcomes.
 */
package com.cyvono.rever.ui.main_connected.my_rides;

import com.cyvono.rever.data.model.RemoteRide;

import java.util.ArrayList;

interface ConnectedMyRidesView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void addMyRides(ArrayList<RemoteRide> rides);

    void openMainView(long rideId, long updateAt);

    void emptyList();

    void showLoadMoreComplete();
    void showLoadMoreEnd();
    void showLoadMoreFail();
}
