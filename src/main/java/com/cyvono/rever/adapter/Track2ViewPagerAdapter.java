/*
 * Runs a three- or four-page ride pager. instantiateItem finds each existing page view in the
 * container by id, stores it in the inherited registeredViews map, and calls onInstantiateAll once
 * allInstantiated() reports true. Free accounts get distance, speed and time pages, and premium
 * accounts add altitude between speed and time, so each lookup picks its position constants by
 * isPremium. onInstantiateAll sets the unit labels before handing over to the base class, and
 * setCoordinates writes altitude for premium accounts only. Stats are converted through the
 * inherited metricsHelper and rideStats.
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

public class Track2ViewPagerAdapter extends BaseTrackViewPagerAdapter {

    /**
     * Free positions are distance 0, speed 1 and time 2, which gives a PAGES_COUNT of 3.
     */
    private static final int POSITION_DISTANCE = 0;
    private static final int POSITION_SPEED = POSITION_DISTANCE + 1;
    private static final int POSITION_TIME = POSITION_SPEED + 1;
    private static final int PAGES_COUNT = POSITION_TIME+1;

    /**
     * Premium positions are distance 0, speed 1, altitude 2 and time 3, which gives a
     * PREMIUM_PAGES_COUNT of 4; the time page moves from position 2 to position 3.
     */
    private static final int PREMIUM_POSITION_DISTANCE = 0;
    private static final int PREMIUM_POSITION_SPEED = PREMIUM_POSITION_DISTANCE + 1;
    private static final int PREMIUM_POSITION_ALTITUDE = PREMIUM_POSITION_SPEED + 1;
    private static final int PREMIUM_POSITION_TIME = PREMIUM_POSITION_ALTITUDE + 1;
    private static final int PREMIUM_PAGES_COUNT = PREMIUM_POSITION_TIME+1;
    private boolean isPremium = false;
    /**
     * Latest location handed to setCoordinates, stored even when the pages are not yet all
     * registered.
     */
    private Location location = null;

    public Track2ViewPagerAdapter(Context context) {
        // The count is worked out inline because super() runs before isPremium can be assigned;
        // the flag is then read a second time for the field.
        super(
                context,
                ReverApp.getInstance().getAccountManager()
                        .isPremium() ? PREMIUM_PAGES_COUNT : PAGES_COUNT);
        isPremium = ReverApp.getInstance().getAccountManager()
                .isPremium();
    }

    public int getPageCount() {
        return isPremium ? PREMIUM_PAGES_COUNT : PAGES_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each position maps to the id of a page already inside the container, so no view is
        // inflated.
        int layoutId = 0;
        if (isPremium) {
            switch (position) {
                case PREMIUM_POSITION_DISTANCE:
                    layoutId = R.id.page_distance;
                    break;

                case PREMIUM_POSITION_SPEED:
                    layoutId = R.id.page_speed;
                    break;

                case PREMIUM_POSITION_ALTITUDE:
                    layoutId = R.id.page_altitude;
                    break;

                case PREMIUM_POSITION_TIME:
                    layoutId = R.id.page_time;
                    break;
            }
        } else {
            switch (position) {
                case POSITION_DISTANCE:
                    layoutId = R.id.page_distance;
                    break;

                case POSITION_SPEED:
                    layoutId = R.id.page_speed;
                    break;

                case POSITION_TIME:
                    layoutId = R.id.page_time;
                    break;
            }
        }

        View view = container.findViewById(layoutId);

        // Later lookups by position depend on this entry, and the last page to arrive triggers
        // onInstantiateAll.
        registeredViews.put(position, view);

        if (allInstantiated()) {
            onInstantiateAll();
        }

        return view;
    }

    @Override
    public void onInstantiateAll() {
        // A fresh MetricsHelper is built from the current account setting, so the labels set here
        // follow that setting even if the inherited metricsHelper has not been rebuilt.
        MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance()
                .getAccountManager()
                .getAccountSettings()
                .isImperialMetrics());
        // POSITION_DISTANCE is 0, the same value as PREMIUM_POSITION_DISTANCE, so this lookup fits
        // both layouts.
        View view = registeredViews.get(POSITION_DISTANCE);
        TextView textViewDistanceLabel = view.findViewById(R.id.text_view_distance_label);
        textViewDistanceLabel.setText(
                metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context
                        .getString(R.string.distance_km));

        if (isPremium) {
            TextView textViewAltitudeLabel = ((View) registeredViews
                    .get(PREMIUM_POSITION_ALTITUDE)).findViewById(R.id.text_view_altitude_label);
            textViewAltitudeLabel.setText(
                    metricsHelper.isImperial() ? context.getString(R.string.altitude_feet) : context
                            .getString(R.string.altitude_meters));
        }

        // The base handling runs last, after the labels are in place.
        super.onInstantiateAll();
    }

    public void setCoordinates(Location location) {
        this.location = location;
        // The guard keeps registeredViews lookups from running before every page is present.
        if (!allInstantiated()) {
            return;
        }
        if (isPremium) {
            // Altitude exists only in the premium layout, at position 2; its label follows the
            // same isImperial() flag as the converted value.
            View view = registeredViews.get(PREMIUM_POSITION_ALTITUDE);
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
        // Positions come from the set for the account type; for example, time is 2 for a free
        // account and 3 for a premium one.
        int positionSped = isPremium ? PREMIUM_POSITION_SPEED : POSITION_SPEED;
        int positionTime = isPremium ? PREMIUM_POSITION_TIME : POSITION_TIME;
        int positionDistance = isPremium ? PREMIUM_POSITION_DISTANCE : POSITION_DISTANCE;
        View view = registeredViews.get(positionSped);
        TextView textViewSpeed = view.findViewById(R.id.text_view_speed);
        textViewSpeed.setText(metricsHelper.convertSpeed(rideStats
                .getSpeed()));

        view = registeredViews.get(positionDistance);
        TextView textViewDistance = view.findViewById(R.id.text_view_distance);
        textViewDistance.setText(metricsHelper.convertDistance(rideStats
                .getDistance()));
        // The distance label is rewritten with each update so it follows the current
        // metricsHelper.
        TextView textViewDistanceLabel = view.findViewById(R.id.text_view_distance_label);
        textViewDistanceLabel.setText(
                metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context
                        .getString(R.string.distance_km));

        view = registeredViews.get(positionTime);
        TextView textViewTime = view.findViewById(R.id.text_view_time);
        textViewTime.setText(MetricsHelper.convertDuration(rideStats
                .getTime()));
    }

    /**
     * Calls onInstantiateAll only once every page is registered, which reapplies the unit labels
     * from a freshly read setting.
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
        // Fixed placeholders are written here instead of converted zeros, and the distance label
        // still follows the unit setting.
        textViewSpeed.setText("0");

        view = registeredViews.get(positionDistance);
        TextView textViewDistance = view.findViewById(R.id.text_view_distance);
        textViewDistance.setText("0.0");
        TextView textViewDistanceLabel = view.findViewById(R.id.text_view_distance_label);
        textViewDistanceLabel.setText(
                metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context
                        .getString(R.string.distance_km));

        view = registeredViews.get(positionTime);
        TextView textViewTime = view.findViewById(R.id.text_view_time);
        textViewTime.setText("00:00");
    }

    public void updateMetricsHelper() {
        // Rebuilds the inherited converter that showRideStats, showEmptyStats and setCoordinates
        // use for values and labels.
        metricsHelper =
                new MetricsHelper(
                        ReverApp.getInstance().getAccountManager()
                                .getAccountSettings()
                                .isImperialMetrics());
    }
}
