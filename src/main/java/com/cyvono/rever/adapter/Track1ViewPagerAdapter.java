/*
 * Drives the ride-tracking pager, whose pages already exist inside the container. Each
 * instantiateItem call looks up a page view by id and records it in the inherited registeredViews
 * map. Once allInstantiated() reports true, it runs onInstantiateAll. Premium accounts get five
 * pages (time, distance, speed, altitude, compass) and other accounts get four (time, distance,
 * speed, compass), so every position lookup first picks its set of constants by isPremium. The
 * latest azimuth and location are cached, so values pushed before the pages are registered are
 * replayed by onInstantiateAll and refreshMetrics. Ride figures are written through the inherited
 * metricsHelper, rideStats and context.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.utils.MetricsHelper;
import com.cyvono.rever.widgets.CompassView;

public class Track1ViewPagerAdapter extends BaseTrackViewPagerAdapter {

    /**
     * Free layout positions are time 0, distance 1, speed 2 and compass 3, which gives a
     * PAGES_COUNT of 4.
     */
    private static final int POSITION_TIME = 0;
    private static final int POSITION_DISTANCE = POSITION_TIME + 1;
    private static final int POSITION_SPEED = POSITION_DISTANCE + 1;
    private static final int POSITION_COMPASS = POSITION_SPEED + 1;
    private static final int PAGES_COUNT = POSITION_COMPASS+1;

    /**
     * The premium layout inserts altitude before the compass: time 0, distance 1, speed 2,
     * altitude 3 and compass 4, which gives a PREMIUM_PAGES_COUNT of 5.
     */
    private static final int PREMIUM_POSITION_TIME = 0;
    private static final int PREMIUM_POSITION_DISTANCE = PREMIUM_POSITION_TIME + 1;
    private static final int PREMIUM_POSITION_SPEED = PREMIUM_POSITION_DISTANCE + 1;
    private static final int PREMIUM_POSITION_ALTITUDE = PREMIUM_POSITION_SPEED + 1;
    private static final int PREMIUM_POSITION_COMPASS = PREMIUM_POSITION_ALTITUDE + 1;
    private static final int PREMIUM_PAGES_COUNT = PREMIUM_POSITION_COMPASS+1;
    /**
     * Holds the last values received by setAzimuth and setCoordinates so they can be applied once
     * every page is registered; location stays null until the first setCoordinates call.
     */
    private float azimuth = 0;
    private Location location = null;
    private boolean isPremium = false;

    public Track1ViewPagerAdapter(Context context) {
        // The page count is worked out inline because super() must run before any instance field
        // can be assigned; the premium flag is then read a second time to fill isPremium, and that
        // field is not changed anywhere else in this class.
        super(context,ReverApp.getInstance().getAccountManager()
                .isPremium() ? PREMIUM_PAGES_COUNT : PAGES_COUNT);
        isPremium = ReverApp.getInstance().getAccountManager()
                .isPremium();
    }

    public int getPageCount() {
        return isPremium ? PREMIUM_PAGES_COUNT : PAGES_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each position maps to the id of a page already present in the container, so nothing is
        // inflated here; a position outside the chosen set leaves layoutId at 0.
        int layoutId = 0;
        if (isPremium) {
            switch (position) {
                case PREMIUM_POSITION_TIME:
                    layoutId = R.id.page_time;
                    break;

                case PREMIUM_POSITION_DISTANCE:
                    layoutId = R.id.page_distance;
                    break;

                case PREMIUM_POSITION_SPEED:
                    layoutId = R.id.page_speed;
                    break;

                case PREMIUM_POSITION_ALTITUDE:
                    layoutId = R.id.page_altitude;
                    break;

                case PREMIUM_POSITION_COMPASS:
                    layoutId = R.id.page_compass;
                    break;
            }
        } else {
            switch (position) {
                case POSITION_TIME:
                    layoutId = R.id.page_time;
                    break;

                case POSITION_DISTANCE:
                    layoutId = R.id.page_distance;
                    break;

                case POSITION_SPEED:
                    layoutId = R.id.page_speed;
                    break;

                case POSITION_COMPASS:
                    layoutId = R.id.page_compass;
                    break;
            }
        }

        View view = container.findViewById(layoutId);

        // Storing the view under its position is what allInstantiated() and every later
        // registeredViews.get depend on; the last page to arrive triggers onInstantiateAll, so
        // values are pushed only once the whole set is present.
        registeredViews.put(position, view);

        if (allInstantiated()) {
            onInstantiateAll();
        }

        return view;
    }

    @Override
    public void onInstantiateAll() {
        super.onInstantiateAll();

        // Replays the cached azimuth (0 if none has arrived) and, when one exists, the cached
        // location on the now-registered pages.
        setAzimuth(azimuth);
        if(location != null) {
            setCoordinates(location);
        }
    }

    public void setAzimuth(float azimuth) {
        // The value is cached before the guard so an early call is not lost; for example, a free
        // account writes to the CompassView at position 3 and a premium account writes to position
        // 4.
        int position = isPremium ? PREMIUM_POSITION_COMPASS : POSITION_COMPASS;
        this.azimuth = azimuth;
        if (!allInstantiated()) {
            return;
        }
        CompassView compassView = (CompassView) registeredViews.get(position);
        compassView.setAzimuth(azimuth);
    }

    public void setCoordinates(Location location) {
        int position = isPremium ? PREMIUM_POSITION_COMPASS : POSITION_COMPASS;
        this.location = location;
        if (!allInstantiated()) {
            return;
        }
        CompassView compassView = (CompassView) registeredViews.get(position);
        compassView.setCoordinates(location.getLatitude(), location.getLongitude());
        // Altitude is shown only for premium accounts, and index 3 is PREMIUM_POSITION_ALTITUDE;
        // the label switches between feet and meters using the same isImperial() flag that
        // converts the value.
        if (isPremium) {
            View view = registeredViews.get(3);
            TextView textViewAltitude = view.findViewById(R.id.text_view_altitude);
            textViewAltitude.setText(metricsHelper.convertAltitude(location.getAltitude()));
            TextView textViewAltitudeLabel = view.findViewById(R.id.text_view_altitude_label);
            textViewAltitudeLabel.setText(
                    metricsHelper.isImperial() ? context.getString(R.string.altitude_feet) : context
                            .getString(R.string.altitude_meters));
        }
    }

    @Override
    public void showRideStats() {
        // Time, distance and speed sit at 0, 1 and 2 in both layouts, but each is still looked up
        // through the constants for the current account type.
        int positionSped = isPremium ? PREMIUM_POSITION_SPEED : POSITION_SPEED;
        int positionTime = isPremium ? PREMIUM_POSITION_TIME : POSITION_TIME;
        int positionDistance = isPremium ? PREMIUM_POSITION_DISTANCE : POSITION_DISTANCE;
        View view = registeredViews.get(positionSped);
        TextView textViewSpeed = view.findViewById(R.id.text_view_speed);
        textViewSpeed.setText(metricsHelper.convertSpeed(rideStats
                .getSpeed()));

        view = registeredViews.get(positionTime);
        TextView textViewTime = view.findViewById(R.id.text_view_time);
        textViewTime.setText(MetricsHelper.convertDuration(rideStats
                .getTime()));

        view = registeredViews.get(positionDistance);
        TextView textViewDistance = view.findViewById(R.id.text_view_distance);
        textViewDistance.setText(metricsHelper.convertDistance(rideStats
                .getDistance()));
        // The unit label is rewritten on every update, so it follows a metricsHelper replaced by
        // updateMetricsHelper.
        TextView textViewDistanceLabel = view.findViewById(R.id.text_view_distance_label);
        textViewDistanceLabel.setText(
                metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context
                        .getString(R.string.distance_km));
    }

    /**
     * Re-runs onInstantiateAll only when every page is registered, which reapplies the base
     * handling plus the cached azimuth and location with the current metricsHelper.
     */
    public void refreshMetrics() {
        if (allInstantiated()) {
            onInstantiateAll();
        }
    }

    @Override
    public void showEmptyStats() {
        int positionSped = isPremium ? PREMIUM_POSITION_SPEED : POSITION_SPEED;
        int positionTime = isPremium ? PREMIUM_POSITION_TIME : POSITION_TIME;
        int positionDistance = isPremium ? PREMIUM_POSITION_DISTANCE : POSITION_DISTANCE;
        View view = registeredViews.get(positionSped);
        TextView textViewSpeed = view.findViewById(R.id.text_view_speed);
        // Fixed placeholder texts are written here rather than converted zeros, while the distance
        // label still follows the unit setting.
        textViewSpeed.setText("0");

        view = registeredViews.get(positionTime);
        TextView textViewTime = view.findViewById(R.id.text_view_time);
        textViewTime.setText("00:00");

        view = registeredViews.get(positionDistance);
        TextView textViewDistance = view.findViewById(R.id.text_view_distance);
        textViewDistance.setText("0.0");
        TextView textViewDistanceLabel = view.findViewById(R.id.text_view_distance_label);
        textViewDistanceLabel.setText(
                metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context
                        .getString(R.string.distance_km));
    }

    public void updateMetricsHelper() {
        // Rebuilds the inherited converter from the current imperial setting; visible texts change
        // only on the next stats update or refreshMetrics call.
        metricsHelper =
                new MetricsHelper(
                        ReverApp.getInstance().getAccountManager()
                                .getAccountSettings()
                                .isImperialMetrics());
    }
}
