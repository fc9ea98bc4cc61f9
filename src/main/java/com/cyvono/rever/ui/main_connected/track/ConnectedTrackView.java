/*
 * Declares what a view for the track screen must implement, on top of BaseMvpView: it shows ride
 * stats, the street, the speed limit and a map bitmap, toggles the nav and skip controls, and
 * shows maneuver, trip, tracking-mode, completion and destination details.
 */
package com.cyvono.rever.ui.main_connected.track;

import android.graphics.Bitmap;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.base.road.model.Road;
import com.mapbox.navigation.ui.maneuver.model.Maneuver;
import com.mapbox.navigation.ui.maneuver.model.ManeuverError;
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitError;
import com.mapbox.navigation.ui.speedlimit.model.UpdateSpeedLimitValue;
import com.cyvono.rever.base.BaseMvpView;
import com.cyvono.rever.data.model.RideStats;

import java.util.List;

public interface ConnectedTrackView extends BaseMvpView {

    void setRideStats(RideStats rideStats);

    void setStreetName(Road streetName);

    /**
     * The speed limit arrives as an Expected holding either an UpdateSpeedLimitError or a value,
     * so implementations must handle both sides.
     */
    void setSpeedLimit(Expected<UpdateSpeedLimitError, UpdateSpeedLimitValue> value);

    void updateMapImage(Bitmap bitmap);

    void showNav();

    void hideNav();

    void showSkip();

    void hideSkip();

    /**
     * Like setSpeedLimit, this carries either a ManeuverError or the maneuver list.
     */
    void setManeuverInfo(Expected<ManeuverError, List<Maneuver>> value);

    void setTripInfo(String mapboxDistance, String remainingTime, String arrivalTime);

    void setTrackingMode(int trackingMode);

    void navIsDone();

    void showDestination(String address1, String address2, String city, String state, String zip, String country);
}
