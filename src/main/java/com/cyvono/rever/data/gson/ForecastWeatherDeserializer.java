/*
 * Turns a weather forecast response into a ForecastWeather, reading only the first period of the
 * first entry in the "response" array. A missing or empty level at any step makes it return the
 * object as first created. Any exception during parsing is logged, and the partly filled object is
 * returned. Callers therefore always get a non-null result and must cope with fields that stay
 * unset.
 */
package com.cyvono.rever.data.gson;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.ForecastWeather;

import java.lang.reflect.Type;
import java.util.Date;

public class ForecastWeatherDeserializer implements JsonDeserializer<ForecastWeather> {

    @Override
    public ForecastWeather deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // Created before any check so that every early return and the catch path hand back this
        // same instance.
        final ForecastWeather forecastWeather = new ForecastWeather();

        if (json == null || json.isJsonNull()) {
            return forecastWeather;
        }

        try {

            // getAsJsonArray yields null when the key is absent, which the next check handles; a
            // value that is not an array throws and lands in the catch.
            JsonArray response = json.getAsJsonObject().getAsJsonArray("response");
            if (response == null || response.isJsonNull()) {
                return forecastWeather;
            }
            if (response.size() <= 0) {
                return forecastWeather;
            }

            JsonArray periods = response.get(0).getAsJsonObject().getAsJsonArray("periods");
            if (periods == null || periods.isJsonNull()) {
                return forecastWeather;
            }
            if (periods.size() <= 0) {
                return forecastWeather;
            }

            // Any later periods are ignored; only the first one is mapped.
            JsonElement data = periods.get(0);

            JsonElement timestamp = data.getAsJsonObject().get("timestamp");
            if (timestamp != null && !timestamp.isJsonNull()) {
                // The value is in seconds and Date takes milliseconds, so 86400 becomes 86400000.
                forecastWeather.timestamp = new Date(timestamp.getAsLong() * 1000);
            }

            JsonElement minTempC_Element = data.getAsJsonObject().get("minTempC");
            if (minTempC_Element != null && !minTempC_Element.isJsonNull()) {
                // The temperatures and pop are kept as strings just as given, so a JSON number
                // such as 12 becomes "12".
                forecastWeather.minTempC = minTempC_Element.getAsString();
            }

            JsonElement maxTempC_Element = data.getAsJsonObject().get("maxTempC");
            if (maxTempC_Element != null && !maxTempC_Element.isJsonNull()) {
                forecastWeather.maxTempC = maxTempC_Element.getAsString();
            }

            JsonElement minTempF_Element = data.getAsJsonObject().get("minTempF");
            if (minTempF_Element != null && !minTempF_Element.isJsonNull()) {
                forecastWeather.minTempF = minTempF_Element.getAsString();
            }

            JsonElement maxTempF_Element = data.getAsJsonObject().get("maxTempF");
            if (maxTempF_Element != null && !maxTempF_Element.isJsonNull()) {
                forecastWeather.maxTempF = maxTempF_Element.getAsString();
            }

            JsonElement pop_Element = data.getAsJsonObject().get("pop");
            if (pop_Element != null && !pop_Element.isJsonNull()) {
                forecastWeather.pop = pop_Element.getAsString();
            }

            return forecastWeather;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error deserializing", e);
        }

        return forecastWeather;
    }

}
