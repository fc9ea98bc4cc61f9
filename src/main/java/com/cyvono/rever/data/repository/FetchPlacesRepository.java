package com.cyvono.rever.data.repository;

import android.location.Location;

import com.cyvono.rever.data.model.PlacesCollection;

import io.reactivex.Observable;

/**
 * Places of the given categories around a location.
 */
public interface FetchPlacesRepository {

    /**
     * @param categoryIds one id or several joined with commas, e.g. "47" or "3,7"
     */
    Observable<PlacesCollection> getFetchPlaces(String categoryIds, Location location);
}
