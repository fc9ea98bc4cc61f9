/*
 * Contract a rides-list view implements on top of BaseMvpView: methods to show remote ride lists,
 * local rides, an empty state, progress dialogs, a loading footer, an end-of-list marker and
 * messages, plus per-row updates addressed by list position for likes, offline, favorite and
 * reaction state.
 */
package com.cyvono.rever.ui.rides_list;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.constants.Reactions;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.SharedRideModel;

import java.util.ArrayList;

public interface RidesMvpView extends BaseMvpView {

    void showMessage(int messageRes);

    void addMyRides(ArrayList<RemoteRide> rides);

    void showFriendsRides(ArrayList<RemoteRide> rides);

    /**
     * Overloaded with the int variant below, which takes a resource identifier instead of literal
     * text.
     */
    void showProgressDialog(String message);

    void showProgressDialog(int messageRes);

    void hideProgressDialog();

    void showLoadingFooter();

    void showEndOfList();

    void showErrorMessage(String message);

    void setRideLiked(int position, int likesCount);

    void showLocalRides(ArrayList<Ride> rides);

    void showEmptyList();

    void setRideOfflined(int position, boolean offline);

    void show3d(long rideId);

    void setRideReaction(int index, int position, Reactions reaction);

    void onShowShareDialog(SharedRideModel sharedRideModel);

    void setRideFavorited(int position, boolean favorite);
}
