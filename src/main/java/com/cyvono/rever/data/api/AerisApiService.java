package com.cyvono.rever.data.api;

import com.cyvono.rever.data.model.CurrentWeather;
import com.cyvono.rever.data.model.ForecastWeather;
import com.cyvono.rever.data.model.WeatherAlerts;
import com.cyvono.rever.data.model.WeatherHistorical;

import io.reactivex.Observable;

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

    /** Latest observation at "lat,lng": {"response": {"ob": {timestamp, tempC, tempF, icon}}}. */
    @GET("/aeris/observations/{location}")
    Observable<CurrentWeather> getCurrentWeather(@Path("location") String location);

    /** Daily forecast at "lat,lng": {"response": [{"periods": [{timestamp, minTempC, maxTempC, minTempF, maxTempF, pop}]}]}. */
    @GET("/aeris/forecasts/{location}")
    Observable<ForecastWeather> getForecastWeather(@Path("location") String location);

    /** Active alerts at "lat,lng": {"response": [{"details": {name, body}, "timestamps": {expires}}]}. */
    @GET("/aeris/alerts/{location}")
    Observable<WeatherAlerts> getWeatherAlerts(@Path("location") String location);
}
