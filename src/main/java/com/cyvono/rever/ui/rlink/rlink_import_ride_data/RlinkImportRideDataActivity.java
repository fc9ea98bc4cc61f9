/*
 * Screen where the user fetches device ride data for today, yesterday or a chosen range, sees it
 * drawn on a map and saves it as a ride. It creates the presenter, attaches itself as the view and
 * hands over the map fragment for drawing. The presenter calls back through the view methods to
 * toggle the ride-ready state, show loading and errors, set the ride stats and open the save
 * screen. A result from the range picker starts a new fetch, and a save or delete on the save
 * screen resets the import.
 */
package com.cyvono.rever.ui.rlink.rlink_import_ride_data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.SupportMapFragment;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.constants.RequestCodes;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.databinding.ActivityRlinkImportRideDataBinding;
import com.cyvono.rever.ui.save_ride.SaveRideActivity;
import com.cyvono.rever.utils.MetricsHelper;

import java.util.Date;

public class RlinkImportRideDataActivity extends ReverActivity implements RlinkImportRideDataView {

    private static final int DATE_INTERVAL_REQUEST_CODE = 1001;

    private ActivityRlinkImportRideDataBinding binding;

    private RlinkImportRideDataPresenter presenter;

    private SupportMapFragment mapFragment = null;

    private MetricsHelper metricsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rlink_import_ride_data);
        // The ride-ready state starts false, so it stays off until the presenter has drawn a
        // track.
        binding.setIsRideReady(false);

        presenter = new RlinkImportRideDataPresenter();
        presenter.initWithView(this);

        mapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.map, mapFragment, "map").commit();
        // The presenter creates its path drawer only after the map finishes loading, so fetching
        // needs the map loaded first.
        presenter.initializeMap(this, mapFragment);

        // Imperial or metric units are chosen once, from the account setting at creation.
        metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());

        initUI();
    }

    private void initUI() {
        binding.btnToday.setOnClickListener(view -> {
            presenter.getTodayRideData();
        });
        binding.btnYesterday.setOnClickListener(view -> {
            presenter.getYesterdayRideData();
        });
        binding.btnChooseDateRange.setOnClickListener(view -> {
            startActivityForResult(new Intent(this, RlinkChooseDateIntervalActivity.class), DATE_INTERVAL_REQUEST_CODE);
        });
        binding.imageViewClose.setOnClickListener(view -> {
            finish();
        });
        binding.btnSaveAsRide.setOnClickListener(view -> {
            presenter.saveRlinkDataAsNewRide();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == DATE_INTERVAL_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The range picker put both values as Date, so these casts match.
            Date startDate = (Date) data.getSerializableExtra(RlinkChooseDateIntervalActivity.EXTRA_START_DATE);
            Date endDate = (Date) data.getSerializableExtra(RlinkChooseDateIntervalActivity.EXTRA_END_DATE);
            presenter.getRideDataInDateInterval(startDate, endDate);
        } else if (requestCode == RequestCodes.SAVE_RIDE_REQUEST_CODE && (resultCode == ResultCodes.RESULT_DELETE || resultCode == ResultCodes.RESULT_SAVE)) {
            // After the save screen saves or deletes, the presenter deletes its own ride record
            // and the ride-ready state is turned off.
            presenter.reset();
            setIsRideReady(false);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showSaveRideActivity(long rideId) {
        startActivityForResult(SaveRideActivity.newIntent(this, rideId), RequestCodes.SAVE_RIDE_REQUEST_CODE);
    }

    @Override
    public void setIsRideReady(boolean isReady) {
        binding.setIsRideReady(isReady);
    }

    @Override
    public void showError(String message) {
        showMessage(message);
    }

    @Override
    public void setRideStats(float distance, long duration) {
        // The presenter calls this from inside its io-thread pipeline, so the text update is
        // posted to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // Distance is converted to the chosen unit and paired with that unit's abbreviation;
            // duration is formatted on its own.
            binding.rideStats.setText(String.format(getString(R.string.rlink_import_ride_stats_format),
                    metricsHelper.convertDistance(distance),
                    getString(metricsHelper.isImperial() ? R.string.distance_mi_abbrev : R.string.distance_km_abbrev),
                    MetricsHelper.convertDuration(duration)));
        });

    }
}
