/*
 * Contract that a ride details screen implements so a presenter can drive it: state toggles,
 * loading and error feedback, weather, map, elevation and computed statistics, ride info, photos,
 * navigation to other screens and the comment count.
 */
package com.cyvono.rever.ui.ride_details;

import com.github.mikephil.charting.data.LineData;
import com.google.android.gms.maps.model.LatLng;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePhoto;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.WayPoint;

import java.util.List;

public interface RideDetailsMvpView {

    void setRideFavorited(boolean favorited);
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
     * Takes each map layer switch as its own boolean ahead of the three point lists, so every call
     * site depends on argument order.
     */
    void showMaps(boolean dot, boolean startFinish, boolean waypoints,
                  boolean polyline, final List<GeoPoint> geoPoints,
                  final List<WayPoint> points, final List<LatLng> latLngs);
    void showElevations(final LineData lineData);
    /**
     * Numeric statistics arrive as already formatted strings, so any unit conversion and
     * formatting happen before this call.
     */
    void showCalculatedValues(boolean gpx, String speed, String distance, String maxSpeed,
                              boolean bluetooth, String elevationGain, String elevationLoss);
    /**
     * Passes every displayed ride field in one call, so adding a field changes this signature and
     * every implementation and caller.
     */
    void showRideInfo(boolean synced, String title, String riderName, String riderAvatar, String date,
                      boolean planned, int userBikeId, int bikeType, int surfaceType,
                      String distance, String summary, boolean liked, int likes, boolean isPublic,
                      boolean favorite, boolean isPrivate, boolean commute, boolean offlined,
                      boolean twisty, String mapImageUrl, String description,
                      String reactionType, List<String> topReactions,
                      boolean hasSpeed, String avgSpeed, String maxSpeed, String youtubeVideoId);
    void showRidePhotos(List<RidePhoto> list);
    void showPhotoLoading();
    void hidePhotoLoading();

    /**
     * Navigation requests carry only a ride id.
     */
    void showCommentActivity(long id);
    void showEditRideActivity(long id);
    void showSubmitRideActivity(long id);

    void finishActivity(boolean toSubmit);
    void showCommentsCount(int comments);

    void showDialogRideIt(long rideId);
    void setRideReaction(Ride ride);
}
