package com.cyvono.rever.ui.ride_details;

import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.maps.model.LatLng;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.WayPoint;

import java.util.List;

/**
 * Callbacks the ride details screen implements so it can be told what to display and which screen
 * to open next.
 */
public interface RideDetailsMvpView {

    void setRideFavorited(boolean favorited);
    /**
     * Takes the like count, not a flag.
     */
    void setRideLiked(int likes);
    void setRideOfflined(boolean offlined);
    void setVisibilityEditButton(boolean visibility);

    void showSkeleton();
    void hideSkeleton();
    void showProgressDialog(String message);
    void hideProgressDialog();
    void showError(String message);

    void onShareClick(SharedRideModel sharedRideModel);
    void showWeather(String temp, String wind, String humidity, String description);
    void showWeatherTease();
    /**
     * The four flags pick which map layers are drawn, from the geo points, waypoints and lat/lng
     * lists passed with them.
     */
    void showMaps(boolean dot, boolean startFinish, boolean waypoints,
                  boolean polyline, final List<GeoPoint> geoPoints,
                  final List<WayPoint> points, final List<LatLng> latLngs);
    void showElevations(final LineData lineData);
    /**
     * Values arrive already formatted as display strings.
     */
    void showCalculatedValues(boolean gpx, String speed, String distance, String maxSpeed,
                              boolean bluetooth, String elevationGain, String elevationLoss);
    void showRideInfo(boolean favorite, String title, String description,
                      String date, String type, boolean loading,
                      int elev_gain, int elev_loss, int calories,
                      String avg_speed, String max_speed, boolean bluetooth,
                      int likes, boolean liked, boolean offlined, boolean owner,
                      boolean editable, boolean submittable, boolean commentable,
                      String address, String public_visibility, String status,
                      List<String> tags, boolean gpx, String downloads,
                      String distance, String duration);
    void showRidePhotos(List<RidePhoto> list);
    void showPhotoLoading();
    void hidePhotoLoading();

    void showCommentActivity(long id);
    void showEditRideActivity(long id);
    void showSubmitRideActivity(long id);

    /**
     * toSubmit tells the screen whether finishing leads on to ride submission.
     */
    void finishActivity(boolean toSubmit);
    void showCommentsCount(int comments);

    void showDialogRideIt(long rideId);
    void setRideReaction(Ride ride);
}
