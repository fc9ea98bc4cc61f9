/*
 * Builds the four pages of a top-menu ViewPager: ride statistics, route search, weather, and an
 * Rlink device page that shows either a connected layout or an empty placeholder. Each page's
 * data-binding object is kept in a field. Setters store incoming data and push it to a binding
 * only when that binding exists, or, for ride stats, once all four pages are registered. When
 * every position has been instantiated, onInstantiateAll wires the search field, whose text is
 * published through a PublishSubject that callers reach via getSearchObservable. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged (called when the Rlink connection
 * flag changes) recreates pages, which rebind from the cached state fields.
 */
package com.cyvono.rever.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.CurrentWeather;
import com.cyvono.rever.data.model.ForecastWeather;
import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.data.model.WeatherAlerts;
import com.cyvono.rever.databinding.LayoutNavigationPageBinding;
import com.cyvono.rever.databinding.LayoutRideStatsPageBinding;
import com.cyvono.rever.databinding.LayoutRlinkBinding;
import com.cyvono.rever.databinding.LayoutRlinkEmptyBinding;
import com.cyvono.rever.databinding.LayoutWeatherBinding;
import com.cyvono.rever.manager.RlinkDeviceManager;
import com.cyvono.rever.ui.load_route.LoadRouteActivity;
import com.cyvono.rever.ui.web.WebViewActivity;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.MetricsHelper;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class TopMenuPagerAdapter extends PagerAdapter {

    /**
     * Also the threshold for allInstantiated: registeredViews must hold this many positions before
     * onInstantiateAll runs.
     */
    public static final int PAGE_COUNT = 4;
    /**
     * These positions are the cases of the switch in instantiateItem and the keys of
     * registeredViews.
     */
    public static final int POSITION_RIDE_STATS = 0;
    public static final int POSITION_NAVIGATION = 1;
    public static final int POSITION_WEATHER = 2;
    public static final int POSITION_RLINK = 3;

    private Activity activity;
    private Context context;
    private RideStats rideStats;
    private LayoutRideStatsPageBinding rideStatsPageBinding;
    private LayoutNavigationPageBinding layoutNavigationPageBinding;
    private LayoutWeatherBinding weatherBinding;
    /**
     * A PublishSubject does not replay, so a subscriber added after the user typed only sees later
     * search text.
     */
    private PublishSubject<String> searchNotifier = PublishSubject.create();
    private Boolean globalAlertsOn = false;
    /**
     * Cached Rlink values let a freshly inflated connected page start from the latest reported
     * state instead of defaults.
     */
    private float battaryLvl = 0;
    private RlinkDeviceManager.RlinkDeviceState state = RlinkDeviceManager.RlinkDeviceState.GREEN;
    private String statusText = "uninitialized";
    /**
     * Stays null until updateRlinkDeviceStatus runs, so tapping the status icon before then shows
     * no dialog.
     */
    private String statusAlertText = null;
    /**
     * Cached weather is replayed into the binding whenever the weather page is inflated, since
     * setters called earlier could only store it.
     */
    private CurrentWeather currentWeather = null;
    private ForecastWeather forecastWeather = null;
    private WeatherAlerts weatherAlerts = null;

    /**
     * Built once from the account's unit setting; it changes only when updateMetricsHelper
     * replaces it.
     */
    private MetricsHelper metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());

    private boolean isRlinkDeviceConnected = false;

    private ToggleRlinkGlobalAlertsListener toggleRlinkGlobalAlertsListener;
    private ClearSearchResultsListener clearSearchResultsListener;
    private TextWatcher searchTextWatcher;

    /**
     * Keyed by position, so re-instantiating a page overwrites its entry and the size never
     * exceeds PAGE_COUNT. destroyItem never removes entries, so after the first full pass
     * allInstantiated stays true and every later instantiateItem call reruns onInstantiateAll.
     */
    private SparseArray<View> registeredViews = new SparseArray<>();
    private LayoutRlinkBinding rlinkBinding;
    private LayoutRlinkEmptyBinding rlinkEmptyBinding;

    /**
     * Static, so the search text is shared by all adapter instances and survives recreating the
     * adapter; onInstantiateAll writes it back into the search field.
     */
    private static String currentConstraint = "";

    public TopMenuPagerAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the inflated layout itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE forces every page to be recreated on notifyDataSetChanged()
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The first container's context is kept for dialogs, resource lookups and starting
        // LoadRouteActivity. Every user of it is reachable only after some page has been
        // instantiated.
        if (context == null) {
            context = collection.getContext();
        }
        LayoutInflater inflater = (LayoutInflater) collection.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = null;
        switch (position) {
            case POSITION_RIDE_STATS:
                layout = inflater.inflate(R.layout.layout_ride_stats_page, collection, false);
                rideStatsPageBinding = DataBindingUtil.bind(layout);
                break;
            case POSITION_NAVIGATION:
                layout = inflater.inflate(R.layout.layout_navigation_page, collection, false);
                layoutNavigationPageBinding = DataBindingUtil.bind(layout);

                // Temporary handler: onInstantiateAll replaces it once all pages exist, after
                // which the arrow acts only while the back button is active.
                layoutNavigationPageBinding.imageViewArrow.setOnClickListener(v -> {
                    if (null != clearSearchResultsListener) {
                        layoutNavigationPageBinding.editTextSearch.setText("");
                        clearSearchResultsListener.clearSearchResultsClicked();
                    }
                });
                break;
            case POSITION_WEATHER:
                layout = inflater.inflate(R.layout.layout_weather, collection, false);
                weatherBinding = DataBindingUtil.bind(layout);

                // Setters called before this page existed only stored their values, so they are
                // replayed into the new binding here.
                if (currentWeather != null) {
                    setCurrentWeather(currentWeather);
                }
                if (forecastWeather != null) {
                    setForecastWeather(forecastWeather);
                }
                if (weatherAlerts != null) {
                    setWeatherAlerts(weatherAlerts);
                }

                weatherBinding.tvAlerts.setOnClickListener(v -> onAlertsClicked());
                break;
            case POSITION_RLINK:
                // The layout follows the connection flag, and the other binding is nulled so that
                // update methods only touch the layout actually on screen.
                if (isRlinkDeviceConnected) {
                    layout = inflater.inflate(R.layout.layout_rlink, collection, false);
                    rlinkBinding = DataBindingUtil.bind(layout);
                    rlinkBinding.setGlobalAlertsStatus(globalAlertsOn);
                    rlinkBinding.setBatteryLvl(battaryLvl);
                    rlinkBinding.setRlinkDeviceState(state);
                    rlinkBinding.setRlinkDeviceStatusText(statusText);
                    rlinkBinding.ivRlinkStatusLayout.setOnClickListener(v -> rlinkStatusClicked());
                    rlinkBinding.ivRlinkBatteryLayout.setOnClickListener(v -> rlinkBatteryClicked());
                    rlinkEmptyBinding = null;
                } else {
                    layout = inflater.inflate(R.layout.layout_rlink_empty, collection, false);
                    rlinkEmptyBinding = DataBindingUtil.bind(layout);
                    rlinkEmptyBinding.ivRlinkEmptyRoot.setOnClickListener(v -> showRlinkWebPage());
                    rlinkBinding = null;
                }
                break;
        }
        // Registration comes before the allInstantiated check so the last page completes the
        // count. For example, with positions 0, 1 and 2 registered the size is 3, and
        // instantiating position 3 makes it 4, which equals PAGE_COUNT and triggers
        // onInstantiateAll.
        registeredViews.put(position, layout);

        collection.addView(layout);

        // onInstantiateAll dereferences both the navigation and the ride-stats bindings, which is
        // why it waits until every position is registered.
        if (allInstantiated()) {
            onInstantiateAll();
        }
        return layout;
    }

    /**
     * Once the text watcher is attached, clearing the field also publishes an empty string and
     * resets currentConstraint through onTextChanged.
     */
    public void clearSearch() {
        if (null != layoutNavigationPageBinding) {
            layoutNavigationPageBinding.editTextSearch.setText("");
        }
    }

    private void showRlinkWebPage() {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", activity.getString(R.string.rlink_status_url));
        activity.startActivity(intent);
    }

    private boolean allInstantiated() {
        return registeredViews.size() == getCount();
    }

    /**
     * Before all pages exist the value is only stored; onInstantiateAll shows it later.
     */
    public void setRideStats(RideStats rideStats) {
        this.rideStats = rideStats;
        if (allInstantiated()) {
            showRideStats();
        }
    }

    public void resetRideStats() {
        this.rideStats = null;
        if (allInstantiated()) {
            showEmptyRideStats();
        }
    }

    /**
     * Re-running the full setup re-renders the stats with the current metricsHelper. Call
     * updateMetricsHelper first if the unit setting changed.
     */
    public void refreshMetrics() {
        if (allInstantiated()) {
            onInstantiateAll();
        }
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Failures are logged and swallowed, and the entry in registeredViews is kept either way.
        try {
            collection.removeView((View) view);
        } catch (Exception ex) {
            Log.e(this.getClass().getSimpleName(), "Caught exception", ex);
        }
    }

    private void onInstantiateAll() {
        // Set stats:
        if (rideStats != null) {
            showRideStats();
        } else {
            showEmptyRideStats();
        }

        layoutNavigationPageBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Pressing Done hides the keyboard and publishes the whole text again, even though the
        // watcher has already published each edit.
        layoutNavigationPageBinding.editTextSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Common.hideKeyboard(activity);
                searchNotifier.onNext(layoutNavigationPageBinding.editTextSearch.getText().toString());
                return true;
            }
            return false;
        });
        // The previous watcher is detached before the stored text is written back. This keeps the
        // restore from publishing and stops watchers from piling up when this method runs
        // repeatedly.
        if (searchTextWatcher != null) {
            layoutNavigationPageBinding.editTextSearch.removeTextChangedListener(searchTextWatcher);
        }
        layoutNavigationPageBinding.editTextSearch.setText(currentConstraint);
        layoutNavigationPageBinding.setButtonBackActive(!currentConstraint.isEmpty());
        // Replaces the listener set in instantiateItem. It does nothing unless the back button is
        // active, then publishes an empty search and clears the field.
        layoutNavigationPageBinding.imageViewArrow.setOnClickListener(v -> {
            if (layoutNavigationPageBinding.getButtonBackActive()) {
                currentConstraint = "";
                searchNotifier.onNext(currentConstraint);
                layoutNavigationPageBinding.setButtonBackActive(false);
                layoutNavigationPageBinding.editTextSearch.setText(currentConstraint);
            }
        });
        // Publishes every edit, enables the back button for non-empty text and records it as
        // currentConstraint. For example, typing "ab" emits "a" and then "ab", leaving
        // currentConstraint at "ab".
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                searchNotifier.onNext(charSequence.toString());
                layoutNavigationPageBinding.setButtonBackActive(!charSequence.toString().isEmpty());
                currentConstraint = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // Attached only after setText, so restoring currentConstraint above emits nothing.
        layoutNavigationPageBinding.editTextSearch.addTextChangedListener(searchTextWatcher);

        layoutNavigationPageBinding.tvPlanARide.setOnClickListener(v -> planRideHelp());
        layoutNavigationPageBinding.tvLoadRoute.setOnClickListener(v -> loadRoute());

        // rlinkBinding is null while disconnected, so the global-alerts toggle is wired only on
        // the connected layout.
        if (rlinkBinding != null) {
            rlinkBinding.llToggleGlobalAlerts.setOnClickListener(v -> {
                if (toggleRlinkGlobalAlertsListener != null) {
                    toggleRlinkGlobalAlertsListener.toggleRlinkAlertStatusClicked();
                }
            });
        }

    }

    private void planRideHelp() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.plan_a_ride)
                .setMessage(R.string.nav_prompt_plan_ride_msg)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // IllegalArgumentException from cancelling is ignored, so tapping OK never
                    // crashes the screen.
                    try {
                        dialog.cancel();
                    } catch (IllegalArgumentException ignored) {
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    private void loadRoute() {
        // The context comes from the pager's container and is cast to Activity; a non-Activity
        // context would throw ClassCastException here.
        Intent loadRoute = new Intent(context, LoadRouteActivity.class);
        ((Activity) context).startActivity(loadRoute);
    }

    private void showRideStats() {
        // Requires non-null rideStats and an existing binding; callers check rideStats and
        // allInstantiated first. The distance value and its mi/km label both come from
        // metricsHelper, so number and unit agree.
        rideStatsPageBinding.textViewTime.setText(MetricsHelper.convertDuration(rideStats.getTime()));
        rideStatsPageBinding.textViewDistance.setText(metricsHelper.convertDistance(rideStats.getDistance()));
        rideStatsPageBinding.textViewDistanceLabel.setText(metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context.getString(R.string.distance_km));
    }

    private void showEmptyRideStats() {
        // Fixed zero placeholders, while the unit label still follows the current metricsHelper.
        rideStatsPageBinding.textViewTime.setText("00:00");
        rideStatsPageBinding.textViewDistance.setText("0.0");
        rideStatsPageBinding.textViewDistanceLabel.setText(metricsHelper.isImperial() ? context.getString(R.string.distance_mi) : context.getString(R.string.distance_km));
    }

    /**
     * Returned as an Observable so callers subscribe through the Observable type rather than the
     * subject.
     */
    public Observable<String> getSearchObservable() {
        return searchNotifier;
    }

    public void setToggleRlinkGlobalAlertsListener(ToggleRlinkGlobalAlertsListener toggleRlinkGlobalAlertsListener) {
        this.toggleRlinkGlobalAlertsListener = toggleRlinkGlobalAlertsListener;
    }

    public void setClearSearchResultsListener(ClearSearchResultsListener clearSearchResultsListener) {
        this.clearSearchResultsListener = clearSearchResultsListener;
    }

    /**
     * Besides storing the flag, triggers notifyDataSetChanged. Through POSITION_NONE this
     * recreates the pages, and the Rlink page then picks the connected or empty layout.
     */
    public void isRlinkDeviceConnected(boolean isRlinkDeviceConnected) {
        this.isRlinkDeviceConnected = isRlinkDeviceConnected;
        notifyDataSetChanged();
    }

    /**
     * Always cached; pushed to the screen only if the connected layout currently exists.
     */
    public void updateGlobalAlertStatus(Boolean isOn) {
        globalAlertsOn = isOn;
        if (rlinkBinding != null) {
            rlinkBinding.setGlobalAlertsStatus(globalAlertsOn);
        }
    }

    public void updateBatteryLvl(Float level) {
        battaryLvl = level;
        if (rlinkBinding != null) {
            rlinkBinding.setBatteryLvl(battaryLvl);
        }
    }

    /**
     * Caches state and text for future inflations, pushes them to the connected binding, and
     * prebuilds the status dialog message. For example, a RED state yields the rlink_status_is
     * string, a space and the rlink_status_disarmed string.
     */
    public void updateRlinkDeviceStatus(RlinkDeviceManager.RlinkDeviceStatus status) {
        state = status.state;
        statusText = status.text;

        rlinkBinding.setRlinkDeviceState(state);
        rlinkBinding.setRlinkDeviceStatusText(statusText);

        statusAlertText = activity.getString(R.string.rlink_status_is) + " ";
        switch (status.state) {

            case GREEN:
                statusAlertText += activity.getString(R.string.rlink_status_armed);
                break;

            case RED:
                statusAlertText += activity.getString(R.string.rlink_status_disarmed);
                break;

            case TRANSPORT:
                statusAlertText += activity.getString(R.string.rlink_status_transport);
                break;

            case STOLEN:
                statusAlertText += activity.getString(R.string.rlink_status_stolen);
                break;

            // Any other state falls back to the unknown-status string.
            default:
                statusAlertText += activity.getString(R.string.rlink_status_unknown);
                break;
        }

    }

    private void rlinkStatusClicked() {
        if (null != statusAlertText && !statusAlertText.isEmpty()) {
            AlertDialog.Builder rlinkDAlert = new AlertDialog.Builder(activity);
            rlinkDAlert.setTitle(R.string.rlink_alert_title);
            final String msg = statusAlertText;
            rlinkDAlert.setMessage(msg);
            rlinkDAlert.setPositiveButton(R.string.ok, (dialog, id) -> {});
            final AlertDialog dialog = rlinkDAlert.create();
            dialog.show();
        }
    }

    private void rlinkBatteryClicked() {
        AlertDialog.Builder rlinkDAlert = new AlertDialog.Builder(activity);
        rlinkDAlert.setTitle(R.string.rlink_alert_title);
        // The raw float is appended as-is; a level of 12.6 gives the label, a space and "12.6".
        final String msg = activity.getString(R.string.rlink_battery_voltage_is) + " " + battaryLvl;
        rlinkDAlert.setMessage(msg);
        rlinkDAlert.setPositiveButton(R.string.ok, (dialog, id) -> {});
        final AlertDialog dialog = rlinkDAlert.create();
        dialog.show();
    }

    /**
     * Only swaps the helper. Visible stats change after the next refreshMetrics or ride-stats
     * update.
     */
    public void updateMetricsHelper() {
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());
    }

    public void setCurrentWeather(CurrentWeather currentWeather) {
        this.currentWeather = currentWeather;
        if (weatherBinding == null) {
            return;
        }
        // Reads the unit setting directly on each call rather than through metricsHelper. A null
        // or empty temperature leaves the previous text in place.
        String temp = ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics()
                ? currentWeather.tempF : currentWeather.tempC;
        if (temp != null && !temp.isEmpty()) {
            weatherBinding.tvTemp.setText(temp + "\u00b0");
        }
        if (currentWeather.icon != null && !currentWeather.icon.isEmpty()) {
            // drop the file extension to get the drawable resource name
            String iconName = currentWeather.icon;
            int dotIndex = iconName.lastIndexOf('.');
            if (dotIndex >= 0) {
                iconName = iconName.substring(0, dotIndex);
            }
            // getIdentifier returns 0 when no drawable has that name, which leaves the current
            // image unchanged.
            int resId = context.getResources().getIdentifier(iconName, "drawable", context.getPackageName());
            if (resId > 0) {
                weatherBinding.ivIcon.setImageDrawable(ContextCompat.getDrawable(context, resId));
            }
        }
    }

    public void setForecastWeather(ForecastWeather forecastWeather) {
        this.forecastWeather = forecastWeather;
        if (weatherBinding == null) {
            return;
        }
        String minTemp;
        String maxTemp;
        if (ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics()) {
            minTemp = forecastWeather.minTempF;
            maxTemp = forecastWeather.maxTempF;
        } else {
            minTemp = forecastWeather.minTempC;
            maxTemp = forecastWeather.maxTempC;
        }
        // Null or empty values leave the previous text in place instead of showing an empty degree
        // sign.
        if (minTemp != null && !minTemp.isEmpty()) {
            weatherBinding.tvLowTemp.setText(minTemp + "\u00b0");
        }
        if (maxTemp != null && !maxTemp.isEmpty()) {
            weatherBinding.tvHighTemp.setText(maxTemp + "\u00b0");
        }
        if (forecastWeather.pop != null && !forecastWeather.pop.isEmpty()) {
            // Shown with a percent sign, so a value of "30" displays as "30%".
            weatherBinding.tvPop.setText(forecastWeather.pop + "%");
        }
    }

    public void setWeatherAlerts(WeatherAlerts weatherAlerts) {
        this.weatherAlerts = weatherAlerts;
        if (weatherBinding == null) {
            return;
        }
        // The alerts line is hidden when there is no alerts object or the list is empty.
        if (weatherAlerts == null || weatherAlerts.weatherAlerts.isEmpty()) {
            weatherBinding.tvAlerts.setVisibility(View.GONE);
        } else {
            weatherBinding.tvAlerts.setVisibility(View.VISIBLE);

            StringBuilder builder = new StringBuilder();
            int alertCount = 0;
            for (WeatherAlerts.WeatherAlert weatherAlert : weatherAlerts.weatherAlerts) {
                if (weatherAlert.name == null || weatherAlert.name.isEmpty()) {
                    continue;
                }
                if (alertCount > 0) {
                    builder.append("; ");
                }
                builder.append(weatherAlert.name);
                alertCount++;
            }
            // If every alert has a blank name, the view stays visible with whatever text it had
            // before.
            if (alertCount < 1) {
                return;
            }
            if (alertCount > 1) {
                // The prefix counts the whole list, including unnamed entries, while alertCount
                // counts only named ones. Two named alerts A and B give "2 Alerts-A; B"; a single
                // named alert shows just its name.
                builder.insert(0, weatherAlerts.weatherAlerts.size() + " Alerts-");
            }
            weatherBinding.tvAlerts.setText(builder);
        }
    }

    public void onAlertsClicked() {
        // Builds a dialog listing each named alert with its optional body and expiry, separated by
        // blank lines. Blank-named alerts are skipped just as on the weather page.
        if (weatherAlerts == null || weatherAlerts.weatherAlerts.isEmpty() || weatherBinding == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        int alertCount = 0;
        for (WeatherAlerts.WeatherAlert weatherAlert : weatherAlerts.weatherAlerts) {
            if (weatherAlert.name == null || weatherAlert.name.isEmpty()) {
                continue;
            }
            if (alertCount > 0) {
                builder.append("\n\n");
            }
            builder.append(weatherAlert.name);
            alertCount++;
            if (weatherAlert.body != null && !weatherAlert.body.isEmpty()) {
                builder.append(":\n");
                builder.append(weatherAlert.body);
            }
            // The expiry is formatted through DateUtils.getShortDateTimeString and placed on its
            // own line.
            if (weatherAlert.expires != null) {
                builder.append("\nExpires: ");
                builder.append(DateUtils.getShortDateTimeString(weatherAlert.expires));
            }
        }
        if (alertCount < 1) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.weather_alert)
                .setMessage(builder)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Set by the host via setToggleRlinkGlobalAlertsListener. It is invoked only from the
     * connected Rlink layout's toggle, and only when set.
     */
    public interface ToggleRlinkGlobalAlertsListener {
        void toggleRlinkAlertStatusClicked();
    }

    public interface ClearSearchResultsListener {
        void clearSearchResultsClicked();
    }

}
