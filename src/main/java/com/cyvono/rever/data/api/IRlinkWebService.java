/*
 * Retrofit call to /api/rides whose two arguments become the start and end query values; the
 * parsed ride arrives once as an RxJava Single.
 */
package com.cyvono.rever.data.api;

import com.cyvono.rever.data.model.RlinkRideData;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IRlinkWebService {

    @GET("/api/rides")
    Single<RlinkRideData> getRideData(@Query("start") String uniqueRideDataId, @Query("end") String uniqueRideDataId2);
}
