package com.cyvono.rever.ui.rides_list.fragments;

import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.tmp.AdvertisementData;

import java.util.ArrayList;

/**
 * Contract the view of RidesListPresenter implements (same calls as RidesMvpView, plus the ad row).
 */
public interface RidesListMvpView extends BaseMvpView {

    void addAdvertisemntData(AdvertisementData advertisementData);

    void addMyRides(ArrayList<RemoteRide> rides);

    void showFriendsRides(ArrayList<RemoteRide> rides);

    void showLocalRides(ArrayList<Ride> rides);

    void showLoadingFooter();

    void showEndOfList();

    void showEmptyList();

    void showErrorMessage(String message);

    void setRideLiked(int position, int likesCount);

    void onShowShareDialog(SharedRideModel sharedRideModel);

    void showProgressDialog(String message);

    void hideProgressDialog();
}
