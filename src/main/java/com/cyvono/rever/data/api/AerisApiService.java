package com.cyvono.rever.data.api;

import com.cyvono.rever.data.model.WeatherHistorical;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Weather history. location is "lat,lng" and date an ISO-8601 UTC time such as
 * "2024-05-01T10:00:00Z".
 */
public interface AerisApiService {
    @GET("/aeris/observations/archive/{location}")
    Call<WeatherHistorical> getHistoricalWeather(@Path("location") String location, @Query("from") String date);
}
