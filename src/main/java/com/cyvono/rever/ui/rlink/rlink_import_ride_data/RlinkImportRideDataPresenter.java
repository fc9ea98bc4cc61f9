/*
 * Fetches device ride points for a time range, filters them into a moving track, stores the result
 * as a new ride and draws it on the map. Each fetch first clears the earlier points and path. It
 * then loads the data on an io thread and builds and saves the ride in createRideWithRlinkPoints.
 * Finally it turns the kept points into map positions and, back on the main thread, draws them or
 * shows a message. The ride and both point lists are shared between these steps and rebuilt on
 * every fetch. saveRlinkDataAsNewRide and reset act on the ride from the last fetch.
 */
package com.cyvono.rever.ui.rlink.rlink_import_ride_data;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.mapbox.geojson.Point;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.RLinkRidePointData;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RlinkRideData;
import com.cyvono.rever.manager.GoogleDrawingPathManager;
import com.cyvono.rever.manager.ReverLocationManager;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.ErrorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RlinkImportRideDataPresenter extends Presenter<RlinkImportRideDataView> {

    private static final int DEFAULT_ZOOM = 10;

    /**
     * Speeds are in metres per second (metres over seconds). A stopped track starts counting only
     * at 5 m/s and keeps counting while it stays at 2 m/s or more. Any segment above 91 m/s is
     * dropped.
     */
    private static final float MIN_MOVEMENT_SPEED = 2.000f;
    private static final float MIN_START_SPEED = 5.000f;
    private static final float MAX_SPEED = 91;

    private GoogleDrawingPathManager drawingPathManager;
    private GoogleMap googleMap;
    private Context context = null;

    private List<GeoPoint> importedRidePoints = new ArrayList<>();
    private List<Point> positions = new ArrayList<>();

    private Ride ride;

    @Override
    public void detachView() {
        compositeDisposable.clear();
        super.detachView();
    }

    /**
     * The map, and the path drawer built on it, are set only after the map has loaded.
     */
    public void initializeMap(Context context, SupportMapFragment mapFragment) {
        this.context = context;
        mapFragment.getMapAsync(googleMap -> {
            googleMap.setOnMapLoadedCallback(() -> {
                this.googleMap = googleMap;

                drawingPathManager = new GoogleDrawingPathManager(context, this.googleMap);
                this.googleMap.getUiSettings().setCompassEnabled(false);
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
                this.googleMap.getUiSettings().setTiltGesturesEnabled(false);
                this.googleMap.getUiSettings().setRotateGesturesEnabled(false);
                this.googleMap.getUiSettings().setMapToolbarEnabled(false);
                moveToLocation();
            });
        });
    }

    private void moveToLocation() {
        if (googleMap == null) {
            return;
        }
        ReverLocationManager locationManager = ReverLocationManager.getInstance(context);
        Location location = locationManager.getLocation();
        if (location != null) {
            LatLng currentLoc = new LatLng(location.getLatitude(), location.getLongitude());
            // Zooms to 6 (DEFAULT_ZOOM less 4) around the last known location; with no location
            // the camera stays where it is.
            CameraPosition position = CameraPosition.builder().target(currentLoc).zoom(DEFAULT_ZOOM - 4).build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    public void getTodayRideData() {
        getRlinkRideData(DateUtils.getTodayDateStartString(), DateUtils.getTodayDateEndtString());
    }

    public void getYesterdayRideData() {
        getRlinkRideData(DateUtils.getYesterdayStartString(), DateUtils.getYesterdayEndString());
    }

    public void getRideDataInDateInterval(Date startDate, Date endDate) {
        getRlinkRideData(DateUtils.getISO8601DateString(startDate), DateUtils.getISO8601DateString(endDate));
    }

    /**
     * Requires drawingPathManager, which exists only once the map has loaded.
     */
    private void getRlinkRideData(String startDate, String endDate) {
        importedRidePoints.clear();
        positions.clear();
        drawingPathManager.clearPath();
        drawingPathManager.clearWayPoints();
        getMvpView().setIsRideReady(false);

        compositeDisposable.add(ReverWebService.getInstance().getRlinkService().getRideData(startDate, endDate)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> getMvpView().showLoading())
                .doFinally(() -> getMvpView().hideLoading())

                .map(RlinkRideData::getPoints)
                .map(this::createRideWithRlinkPoints)

                .map(rlinkPoints -> {
                    // Ignores the lambda's argument and converts the shared importedRidePoints
                    // into positions, longitude first.
                    for (GeoPoint point : importedRidePoints) {
                        positions.add(Point.fromLngLat(point.lng, point.lat));
                    }
                    return positions;
                })

                .observeOn(AndroidSchedulers.mainThread()).subscribe(position -> {
                    // Zero positions means nothing was kept. A single position cannot form a path,
                    // so drawing needs at least two.
                    if (position.size() == 0) {
                        getMvpView().showMessage("No rides in that time range.");
                    } else if (position.size() < 2) {
                        getMvpView().showMessage("Insufficient data to construct a ride.");
                    } else {
                        try {
                            showRlinkRideTrack();
                        } catch (Exception exception) {
                            // Any exception thrown while drawing is reported as no rides found.
                            getMvpView().showMessage("No rides in that time range.");
                        }
                    }
                }, error -> {
                    getMvpView().showError(ErrorUtils.parseError(error));
                }));
    }

    private void showRlinkRideTrack() {
        // googleMap is set only after the map loads; without it nothing is drawn and the
        // ride-ready state stays off.
        if (googleMap != null) { // Suppress any NPE
            getMvpView().setIsRideReady(true);
            drawingPathManager.setTrackPoints(positions);
            drawingPathManager.drawPath();
            drawingPathManager.drawWayPoints();

            // Bounds are rebuilt from this path alone, so the camera centres on the new track.
            drawingPathManager.clearBounds();
            drawingPathManager.addPathToBounds();
            drawingPathManager.centerOnBounds();
        }
    }

    private List<GeoPoint> createRideWithRlinkPoints(List<RLinkRidePointData> rlinkData) {

        // The ride is created and saved before any check, so it has an id even when no points are
        // kept.
        ride = new Ride();
        ride.duration = 0;
        ride.device_source_id = 8;
        ride.save();

        if (rlinkData == null || rlinkData.size() < 2) {
            return new ArrayList<>();
        }

        Location lastRidePointLocation = null;
        boolean isCurrentlyListening = false;
        double totalTime = 0;

        // Walks the points from the last index to the first, comparing each point with the one
        // handled just before it.
        for (int index = rlinkData.size() - 1; index >= 0; index--) {
            RLinkRidePointData rlinkPoint = rlinkData.get(index);

            Location rideLocation = new Location("");
            rideLocation.setLatitude(rlinkPoint.getLatitude());
            rideLocation.setLongitude(rlinkPoint.getLongitude());
            rideLocation.setAltitude(rlinkPoint.altitude());
            rideLocation.setTime(DateUtils.parseISO8601DateString(rlinkPoint.getDate()).getTime());

            float speed;
            float time;
            // The first point only switches counting on and is not saved itself. The next segment
            // then needs just 2 m/s to be kept.
            if (lastRidePointLocation == null) {
                isCurrentlyListening = true;
            } else {
                //Calculating speed for current point_data
                float distance = lastRidePointLocation.distanceTo(rideLocation);
                //Time between previous and current point's timestamp
                time = (rideLocation.getTime() - lastRidePointLocation.getTime()) / 1000f;
                // For example, 100 m covered in 10 s gives 10 m/s. Two points with the same
                // timestamp at different positions give an infinite speed, which the MAX_SPEED
                // check drops.
                speed = distance / time;

                // Each rejected segment turns counting off, so the next segment must reach 5 m/s
                // to be kept.
                if (speed > MAX_SPEED) {
                    isCurrentlyListening = false;
                } else if (!isCurrentlyListening && speed < MIN_START_SPEED) {
                    isCurrentlyListening = false;
                } else if (isCurrentlyListening && speed < MIN_MOVEMENT_SPEED) {
                    isCurrentlyListening = false;
                } else {
                    // When counting resumes after a gap, the segment's start point is saved too,
                    // so a kept segment has both of its ends.
                    if (!isCurrentlyListening) {
                        saveRidePoint(lastRidePointLocation);
                    }
                    //Updating Max Speed of Ride
                    if (speed > ride.maxSpeed) {
                        ride.maxSpeed = speed;
                    }
                    // Fractional seconds are summed first; only the total is truncated to whole seconds.
                    totalTime += time;
                    ride.duration = (long) totalTime;
                    ride.distance += distance;
                    saveRidePoint(rideLocation);
                    isCurrentlyListening = true;
                }
            }
            lastRidePointLocation = rideLocation;
        }

        // Returns an empty list when there is no moving time or less than 500 m of distance; the
        // ride record saved above remains.
        if (ride.duration == 0 || ride.distance < 500) {
            return new ArrayList<>();
        }

        // Duration is nonzero here. For example, 1200 m over 300 s gives 4 m/s.
        ride.avgSpeed = ride.distance / ride.duration;
        // The creation time comes from the last list element, which is the first point the loop
        // handled.
        ride.createdAt = DateUtils.parseISO8601DateString(rlinkData.get(rlinkData.size() - 1).getDate());
        ride.save();

        GeoPoint.saveToRideFile(importedRidePoints, ride);
        // This runs on the io thread, which is why the activity posts the stats to the main
        // thread.
        getMvpView().setRideStats(ride.distance, ride.duration);

        return importedRidePoints;
    }

    private void saveRidePoint(Location location) {
        // Each point is stamped with the time of saving rather than the location's own time, and
        // carries the ride's currentSpeed field.
        long timeMillis = Calendar.getInstance().getTime().getTime();
        GeoPoint point = new GeoPoint(
                location.getLatitude(),
                location.getLongitude(),
                location.getAltitude(),
                timeMillis,
                ride.currentSpeed);
        importedRidePoints.add(point);
    }

    public void reset() {
        // Deletes the ride from the last fetch; ride is null until a fetch has run.
        ride.delete();
    }

    public void saveRlinkDataAsNewRide() {
        // Hands the stored ride's id to the save screen, whose result comes back to the activity.
        getMvpView().showSaveRideActivity(ride.getId());
    }
}
