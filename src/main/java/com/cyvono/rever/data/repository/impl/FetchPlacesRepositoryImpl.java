package com.cyvono.rever.data.repository.impl;

import android.location.Location;

import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.PlacesCollection;
import com.cyvono.rever.data.repository.FetchPlacesRepository;

import io.reactivex.Observable;

/**
 * Asks the backend for the places of a box centred on the location, RADIUS_METERS to each side.
 * Corners go as "lat,lng", top left being the north-west corner.
 */
public class FetchPlacesRepositoryImpl implements FetchPlacesRepository {

    static final double RADIUS_METERS = 25000;
    private static final double METERS_PER_DEGREE = 111320;

    @Override
    public Observable<PlacesCollection> getFetchPlaces(String categoryIds, Location location) {
        double latDelta = RADIUS_METERS / METERS_PER_DEGREE;
        double lngDelta = RADIUS_METERS / (METERS_PER_DEGREE * Math.max(Math.cos(Math.toRadians(location.getLatitude())), 0.01));
        String topLeft = (location.getLatitude() + latDelta) + "," + (location.getLongitude() - lngDelta);
        String bottomRight = (location.getLatitude() - latDelta) + "," + (location.getLongitude() + lngDelta);
        return ReverWebService.getInstance().getService().fetchPlaces(categoryIds, topLeft, bottomRight);
    }
}
