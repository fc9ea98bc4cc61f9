/*
 * Runs a three-page speed pager showing current, average and maximum speed. instantiateItem finds
 * each existing page in the container by id, stores it in the inherited registeredViews map, and
 * calls onInstantiateAll once allInstantiated() reports true. showRideStats converts the three
 * speeds from the inherited rideStats through metricsHelper, and showEmptyStats writes zeros.
 * There is no premium variant, so the positions are fixed.
 */
package com.cyvono.rever.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.utils.MetricsHelper;

public class Track3ViewPagerAdapter extends BaseTrackViewPagerAdapter {

    /**
     * Positions are current 0, average 1 and maximum 2, which gives a PAGES_COUNT of 3.
     */
    private static final int POSITION_SPEED = 0;
    private static final int POSITION_SPEED_AVG = POSITION_SPEED + 1;
    private static final int POSITION_SPEED_MAX = POSITION_SPEED_AVG + 1;
    private static final int PAGES_COUNT = POSITION_SPEED_MAX + 1;

    public Track3ViewPagerAdapter(Context context) {
        super(context, PAGES_COUNT);
        // Sets the inherited context and metricsHelper, using the imperial setting read at
        // construction time.
        this.context = context;
        metricsHelper =
                new MetricsHelper(
                        ReverApp.getInstance().getAccountManager()
                                .getAccountSettings()
                                .isImperialMetrics());
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int layoutId = 0;

        switch (position) {
            case POSITION_SPEED:
                layoutId = R.id.page_speed;
                break;

            case POSITION_SPEED_AVG:
                layoutId = R.id.page_speed_avg;
                break;

            case POSITION_SPEED_MAX:
                layoutId = R.id.page_speed_max;
                break;
        }

        // The page is looked up among views already in the container and recorded under its
        // position; the third registration triggers onInstantiateAll.
        View view = container.findViewById(layoutId);
        registeredViews.put(position, view);

        if (allInstantiated()) {
            onInstantiateAll();
        }

        return view;
    }

    @Override
    public void showRideStats() {
        // Each speed page has its own text view id, so the same TextView variable is reassigned to
        // three different views.
        View view = registeredViews.get(POSITION_SPEED);
        TextView textViewSpeed = view.findViewById(R.id.text_view_speed);
        textViewSpeed.setText(
                metricsHelper.convertSpeed(rideStats.getSpeed()));

        view = registeredViews.get(POSITION_SPEED_AVG);
        textViewSpeed = view.findViewById(R.id.text_view_speed_avg);
        textViewSpeed.setText(metricsHelper.convertSpeed(rideStats.getAvgSpeed()));

        view = registeredViews.get(POSITION_SPEED_MAX);
        textViewSpeed = view.findViewById(R.id.text_view_speed_max);
        textViewSpeed.setText(metricsHelper.convertSpeed(rideStats.getMaxSpeed()));
    }

    @Override
    public void showEmptyStats() {
        // All three pages show "0" as a placeholder, with no unit conversion.
        View view = registeredViews.get(POSITION_SPEED);
        TextView textViewSpeed = view.findViewById(R.id.text_view_speed);
        textViewSpeed.setText("0");

        view = registeredViews.get(POSITION_SPEED_AVG);
        textViewSpeed = view.findViewById(R.id.text_view_speed_avg);
        textViewSpeed.setText("0");

        view = registeredViews.get(POSITION_SPEED_MAX);
        textViewSpeed = view.findViewById(R.id.text_view_speed_max);
        textViewSpeed.setText("0");
    }

    public void updateMetricsHelper() {
        // Rebuilds the converter from the current setting; the new units show on the next
        // showRideStats call.
        metricsHelper =
                new MetricsHelper(
                        ReverApp.getInstance().getAccountManager()
                                .getAccountSettings()
                                .isImperialMetrics());
    }

    /**
     * Calls onInstantiateAll only once all three pages are registered.
     */
    public void refreshMetrics() {
        if (allInstantiated()) {
            onInstantiateAll();
        }
    }
}
