/*
 * Lets the user pick one waypoint of a stored ride, either from a list or by tapping its marker on
 * a map, and hands its index back to the caller. The ride loads on a background thread while the
 * map loads asynchronously. Both callbacks call initUi, which does nothing until both the map and
 * the ride path exist, so the two loads may finish in either order. List taps and marker taps both
 * set chosenWayPoint and highlight the same waypoint in both views. Continue returns the chosen
 * index as the activity result and closes the screen.
 */
package com.cyvono.rever.ui.waypoint;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.cyvono.rever.R;
import com.cyvono.rever.adapter.WayPointRVAdapter;
import com.cyvono.rever.base.ReverActivity;
import com.cyvono.rever.data.constants.ResultCodes;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RidePath;
import com.cyvono.rever.databinding.ActivityWaypointBinding;
import com.cyvono.rever.manager.GoogleDrawingPathManager;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;

public class WayPointActivity extends ReverActivity implements OnMapReadyCallback,
                                                               GoogleMap.OnMarkerClickListener,
                                                               WayPointRVAdapter.Listener {

    private ActivityWaypointBinding binding;
    private WayPointRVAdapter adapter;
    private GoogleMap googleMap;
    /**
     * Index of the selected waypoint, or -1 while nothing is selected; onContinueClicked ignores
     * taps until it is 0 or more.
     */
    private int chosenWayPoint = -1;
    private GoogleDrawingPathManager googleDrawingPathManager;

    /**
     * Holds the ride-loading subscription so that onDestroy can drop it before its callbacks reach
     * a destroyed activity.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RidePath ridePath;
    private Ride ride;
    private long rideId;
    /**
     * When true, the loaded waypoint list is reversed in place before the list and markers are
     * built from it, so the last waypoint of the ride comes first.
     */
    private boolean isReversed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields -1, which ends the activity.
        rideId = getIntent().getLongExtra("localRideId", -1);
        if (rideId < 0) {
            finish();
        }
        // TurnByTurnOptionsDialog sets this from its reverse checkbox.
        isReversed = getIntent().getBooleanExtra("isReversed", false);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_waypoint);
        adapter = new WayPointRVAdapter(this, this);

        binding.rvWaypoints.setLayoutManager(new LinearLayoutManager(this));
        binding.rvWaypoints.setAdapter(adapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.item_decoration_drawable));
        binding.rvWaypoints.addItemDecoration(itemDecoration);

        binding.btnContinue.setOnClickListener(v -> onContinueClicked());

        // The map fragment is created in code and placed in the R.id.map container; getMapAsync
        // later calls onMapReady on the main thread.
        SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.map, supportMapFragment, "map")
                .commit();

        supportMapFragment.getMapAsync(this);

        // Started after the map request so both loads run at the same time; whichever finishes
        // last builds the UI.
        fetchRide();
    }

    @Override
    protected void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);

        // The drawing manager needs the ready map, so it exists only after this callback, and
        // initUi relies on googleMap being set before using it.
        googleDrawingPathManager = new GoogleDrawingPathManager(this, googleMap);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setTiltGesturesEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Draws now if the ride has already arrived; otherwise fetchRide's subscriber draws once
        // it does.
        initUi();
    }

    private void fetchRide() {
        // The progress dialog stays up until initUi gets past its guard or the load fails.
        showProgressDialog(null);
        compositeDisposable.add(Single
                .fromCallable(() -> Ride.getById(rideId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(ride -> {
                    this.ride = ride;
                    // Builds the path from the ride's track points and waypoints; the reversal
                    // acts on the path's own waypoint list before any UI reads it.
                    ridePath = new RidePath(ride.getRidePoints(), ride.getWayPoints());
                    if (isReversed) {
                        Collections.reverse(ridePath.getWayPoints());
                    }
                    return ridePath;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // Builds the full UI only if the map is also ready by now.
                    initUi();
                }, e -> {
                    hideProgressDialog();
                    Log.e(getClass().getSimpleName(), "Error fetching ride.", e);
                }));
    }

    private void initUi() {
        // This guard lets both async callbacks call the method: the first to arrive returns here
        // and the second draws.
        if (googleMap == null || ridePath == null) {
            return;
        }

        hideProgressDialog();

        googleDrawingPathManager.setGeoPoints(ridePath.getRidePoints());
        googleDrawingPathManager.setWayPoints(ridePath.getWayPoints());
        googleDrawingPathManager.drawPath();
        googleDrawingPathManager.drawWayPoints();
        // Bounds are cleared and then rebuilt from both the route and the waypoints, so the camera
        // fits all of them.
        googleDrawingPathManager.clearBounds();
        googleDrawingPathManager.addPathToBounds();
        googleDrawingPathManager.addWayPointsToBounds();
        googleDrawingPathManager.centerOnBounds(20);

        adapter.setWayPoints(ridePath.getWayPoints());
    }

    @Override
    public void onWayPointClicked(int wayPointId) {
        // One index drives both the map highlight and the list highlight, which keeps the two
        // views in step.
        chosenWayPoint = wayPointId;
        googleDrawingPathManager.selectWayPoint(wayPointId);
        adapter.selectWayPoint(wayPointId);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Maps the tapped marker back to its waypoint index, which then goes through the same
        // selection path as a list tap.
        chosenWayPoint = googleDrawingPathManager.getWayPointIndex(marker);
        googleDrawingPathManager.selectWayPoint(chosenWayPoint);
        adapter.selectWayPoint(chosenWayPoint);
        // Returning true consumes the click, so the map's default marker handling does not run.
        return true;
    }

    private void onContinueClicked() {
        if (chosenWayPoint < 0) {
            return;
        }
        Intent intent = new Intent();
        // The caller reads wayPointId only when the result code is RESULT_WAYPOINT_CHOSEN, as
        // TurnByTurnOptionsDialog does.
        intent.putExtra("wayPointId", chosenWayPoint);
        setResult(ResultCodes.RESULT_WAYPOINT_CHOSEN, intent);
        finish();
    }
}
