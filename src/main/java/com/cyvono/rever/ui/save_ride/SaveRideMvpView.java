/*
 * Declares the calls the save-ride presenter makes on its screen: loading indicators, list setup
 * for bike types, surfaces, bikes, photos and YouTube videos, per-field validation errors, upload
 * and progress feedback, and finishing the activity.
 */
package com.cyvono.rever.ui.save_ride;

import android.content.Intent;

import com.cyvono.rever.data.model.Bike;
import com.cyvono.rever.data.model.BikeType;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.Surface;

import java.util.List;

/**
 * View contract for the save-ride screen, driven by its presenter.
 */
public interface SaveRideMvpView {

    void setActivityResult(int resultCode, Intent data);

    void hideBikesLoading();

    void showBikesLoading();

    void hideSurfacesLoading();

    void showSurfacesLoading();

    /**
     * Overloaded with a distance-only form; the longer form carries the full stats plus flags for
     * feet units, a route and videos.
     */
    void setRideStats(String distance);

    void setRideStats(String duration, String speed, String elevationGain, int altitudeMin, int altitudeMax, boolean showFeet, boolean hasRoute, boolean hasVideos);

    void showMessage(String message);

    void mapIsReady();

    void finishActivity(boolean showToast);

    void initBikeTypes(List<BikeType> bikeTypes, int selected);

    void initSurfaces(List<Surface> surfaces, int selected);

    void initBikes(List<Bike> bikes, int selected);

    void initPhotosList();

    void initYouTubeVideosList();

    void refreshYouTubeVideosList();

    void removePhoto(int position);

    void showErrorBlankBike();

    void showProgressDialog(String message);

    void hideProgressDialog();

    void showErrorBlankTitle();

    void showErrorBlankSurface();

    void showChallengeOffer(long challengeId);

    /**
     * Each flag marks one kind of upload that failed, so a single alert can report several
     * failures together.
     */
    void showUploadErrorAlert(boolean isPhotoError, boolean isVideoError, boolean isRouteError);

    /**
     * hasBikes and hasSurfaces are the only queries here; every other method pushes state to the
     * view.
     */
    boolean hasBikes();

    boolean hasSurfaces();

    void allowMapEdit();

    void showRidePhotos(List<RidePhoto> photoList);

    void showErrorBlankDescription();

    void showErrorBlankPhotos();
}
