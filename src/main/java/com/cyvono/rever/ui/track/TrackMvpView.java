/*
 * Declares the display operations a tracking screen implementation must provide: detail panels for
 * riders, campgrounds, points of interest and locations, live ride stats, speed limit, weather and
 * tracking state, plus dialogs, messages and progress indicators. Every method returns void, so
 * callers push data into the view and get nothing back.
 */
package com.cyvono.rever.ui.track;

import android.location.Location;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.base.road.model.Road;
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitError;
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitValue;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Campground;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.CurrentWeather;
import com.cyvono.rever.data.model.DiscoverPlace;
import com.cyvono.rever.data.model.ForecastWeather;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.data.model.Rider;
import com.cyvono.rever.data.model.SharedRideModel;
import com.cyvono.rever.data.model.WeatherAlerts;
import com.cyvono.rever.manager.TrackingServiceManager;

import java.util.ArrayList;
import java.util.List;

public interface TrackMvpView {

    void showPremiumDialog(String text);

    void startSplash();

    void onShareClick(SharedRideModel rideModel);

    void showRiderDetails(Rider rider);

    void showCampgroundDetails(Campground campground);

    void showLocationDetails(Location location);

    void showPoiDetails(AccountSettings.PoiOverlay poiOverlay, CarmenFeature feature);

    void showCycleGearDetails(PlaceData placeData);

    void showChallengePoiDetails(ChallengePoint challengePoint);

    /**
     * The speed limit arrives as a Mapbox Expected, which holds either an error or a value, so
     * implementations must handle both cases rather than assume a limit is present.
     */
    void updateLocationDetails(Location location, Expected<UpdateSpeedLimitError, UpdateSpeedLimitValue> speedLimit, Road road);

    void showDialogPOI(String name, long id, String type);

    /**
     * Requires a concrete ArrayList rather than List, so callers holding another List type must
     * copy it first.
     */
    void showDialogPOIList(ArrayList<ChallengePoint> poiArrayList);

    void setInitialized();

    void resetRideStats();

    void showWarningSaveMode();

    void showWarningHighAccuracyMode();

    void showRideStats(RideStats rideStats);

    void showSaveRideActivity(long rideId);

    void setForecastWeather(ForecastWeather forecastWeather);

    void setWeatherAlerts(WeatherAlerts weatherAlerts);

    void setCurrentWeather(CurrentWeather currentWeather);

    void setRideStatus(int activityType);

    void setTrackingMode(int trackingMode);

    void setAutoPauseState(TrackingServiceManager.RideAutoPauseState autoPauseState);

    void showProgressDialog(String message);

    /**
     * Counterpart to showProgressDialog; the interface sets no call order, so implementations
     * should cope with a hide arriving without a matching show.
     */
    void hideProgressDialog();

    void showSearchArea();

    void hideSearchArea();

    void showMessage(String message);

    /**
     * Overload taking an int identifier instead of literal text.
     */
    void showMessage(int messageId);

    void showErrorMessage(String message);

    void showResumeNav();

    void showPlanner(LatLng latLng);

    void closePoiDetails();

    void showDiscoverDetails(List<DiscoverPlace> places);

    /**
     * A single boolean drives the loading indicator both on and off.
     */
    void showDiscoverLoading(boolean loading);
}
