package com.cyvono.rever.ui.discover;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.cyvono.rever.adapter.DiscoverFilterRVAdapter;
import com.cyvono.rever.base.Presenter;
import com.cyvono.rever.data.model.DiscoverPlace;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.PlaceData;
import com.cyvono.rever.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the curated places of the selected filter on the Google map of the discover screen. The
 * short method names are the ones DiscoverFragment calls: p attaches the map, q loads a filter,
 * o gives the current filter, n draws the route of the opened place and l clears it.
 */
public class DiscoverPresenter extends Presenter<DiscoverView> implements OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener {

    private Context context;
    private GoogleMap googleMap;
    private DiscoverFilterRVAdapter.DiscoverFilter filter;
    private List<DiscoverPlace> places = new ArrayList<>();
    private final Map<Marker, DiscoverPlace> markers = new HashMap<>();
    private Polyline routeLine;
    private boolean paused;
    private boolean placesShown;
    private Disposable fetchDisposable;

    public void attachMap(FragmentActivity activity, SupportMapFragment mapFragment) {
        context = activity;
        mapFragment.getMapAsync(this);
    }

    public void applyFilter(DiscoverFilterRVAdapter.DiscoverFilter filter) {
        this.filter = filter;
        if (filter == null) {
            return;
        }
        if (getMvpView() != null) {
            getMvpView().showLoading();
        }
        StringBuilder ids = new StringBuilder();
        for (int id : filter.getCategoryIds()) {
            if (ids.length() > 0) ids.append(',');
            ids.append(id);
        }
        // The area in view once the map is there, else the whole world ("lat,lng" corners).
        String topLeft = "90,-180", bottomRight = "-90,180";
        if (googleMap != null) {
            LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;
            topLeft = bounds.northeast.latitude + "," + bounds.southwest.longitude;
            bottomRight = bounds.southwest.latitude + "," + bounds.northeast.longitude;
        }
        if (fetchDisposable != null) {
            fetchDisposable.dispose();
        }
        fetchDisposable = ReverWebService.getInstance().getService().fetchPlaces(ids.toString(), topLeft, bottomRight)
                .subscribeOn(Schedulers.io())
                .map(collection -> {
                    List<DiscoverPlace> found = new ArrayList<>();
                    for (PlaceData place : collection.getPlaces()) {
                        found.add(new DiscoverPlace(place, collection, filter));
                    }
                    return found;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFilterReceived, this::onFilterFailed);
        disposables.add(fetchDisposable);
    }

    public DiscoverFilterRVAdapter.DiscoverFilter getFilter() {
        return filter;
    }

    public void clearRouteLine() {
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
    }

    public void showRouteLine(List<GeoPoint> points) {
        clearRouteLine();
        if (googleMap == null || points == null || points.size() < 2) {
            return;
        }
        List<LatLng> line = new ArrayList<>();
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (GeoPoint point : points) {
            LatLng latLng = new LatLng(point.getLat(), point.getLng());
            line.add(latLng);
            bounds.include(latLng);
        }
        routeLine = googleMap.addPolyline(new PolylineOptions().addAll(line).width(8f)
                .color(filter != null ? filter.getColor() : 0xFFF26522));
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 80));
    }

    @SuppressLint("MissingPermission")
    public void onGotLocationPermission() {
        if (googleMap != null && context != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        if (!paused) {
            showPlaces();
        }
    }

    private void onFilterReceived(List<DiscoverPlace> places) {
        this.places = places != null ? places : new ArrayList<>();
        placesShown = false;
        showPlaces();
        if (getMvpView() != null) {
            getMvpView().hideLoading();
        }
    }

    private void onFilterFailed(Throwable t) {
        if (getMvpView() != null) {
            getMvpView().hideLoading();
            getMvpView().showMessage(ErrorUtils.parseError(t));
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnCameraIdleListener(this);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        onGotLocationPermission();
        placesShown = false;
        showPlaces();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        DiscoverPlace place = markers.get(marker);
        if (place != null && getMvpView() != null) {
            getMvpView().onClickedMarker(place);
        }
        return true;
    }

    // The user moved the map: offer to search the area now in view.
    @Override
    public void onCameraIdle() {
        if (googleMap == null || getMvpView() == null || getMvpView().isLoading()) {
            return;
        }
        getMvpView().setSearchZoom(googleMap.getCameraPosition().zoom);
        getMvpView().setIsSearchVisible(placesShown);
    }

    // One marker per place, coloured like its filter category.
    private void showPlaces() {
        if (googleMap == null || paused || placesShown) {
            return;
        }
        for (Marker marker : markers.keySet()) {
            marker.remove();
        }
        markers.clear();
        for (DiscoverPlace place : places) {
            float[] hsv = new float[3];
            android.graphics.Color.colorToHSV(filter != null ? filter.getCategoryColor(place.categoryId) : 0xFFF26522, hsv);
            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(place.latitude, place.longitude))
                    .title(place.name)
                    .icon(BitmapDescriptorFactory.defaultMarker(hsv[0])));
            if (marker != null) {
                markers.put(marker, place);
            }
        }
        placesShown = true;
    }
}
