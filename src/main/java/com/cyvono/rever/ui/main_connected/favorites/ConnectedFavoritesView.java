/*
 * Lists the callbacks the presenter uses to drive the favorites screen: adding rides, loading and
 * load-more states, messages and opening a ride.
 */
package com.cyvono.rever.ui.main_connected.favorites;

import com.cyvono.rever.data.model.FeedRide;

import java.util.List;

interface ConnectedFavoritesView {
    void addFavorites(List<FeedRide> myRideCollection);

    void emptyList();

    void showLoading();

    void onRideClicked(FeedRide remoteRide);

    void hideLoading();

    void showLoadMoreComplete();

    void showLoadMoreEnd();

    void showLoadMoreFail();

    void showMessage(String message);
}
