/*
 * Retrofit endpoint that fetches an AdvertisementResponse from a path chosen by the buildType
 * argument.
 */
package com.cyvono.rever.tmp.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface IAdvertisementService {
    @GET("/{buildType}/mobileApp/AdUnits.json")
    Observable<AdvertisementResponse> getAdvertisementData(@Path("buildType") String buildType);
}
