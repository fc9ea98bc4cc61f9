package com.cyvono.rever.data.api;

import com.cyvono.rever.data.model.CampgroundCollection;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Campgrounds inside a box given as "west,south,east,north" in degrees.
 */
public interface TheDyrtService {
    @GET("/thedyrt/campgrounds")
    Observable<CampgroundCollection> getCampgrounds(@Query("bbox") String bbox);
}
