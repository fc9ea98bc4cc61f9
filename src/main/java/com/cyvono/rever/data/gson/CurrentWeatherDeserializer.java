/*
 * Gson deserializer that fills a CurrentWeather from the "response.ob" object of a weather
 * payload. Each step checks that its member is present and not JSON null before descending. The
 * whole body sits in a try block, so any type mismatch is logged and a partly filled object is
 * returned instead of an exception.
 */
package com.cyvono.rever.data.gson;

import android.util.Log;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.CurrentWeather;

import java.lang.reflect.Type;
import java.util.Date;

public class CurrentWeatherDeserializer implements JsonDeserializer<CurrentWeather> {

    @Override
    public CurrentWeather deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        CurrentWeather currentWeather = new CurrentWeather();

        // Fields assigned before a failure stay set. For example, a valid timestamp followed by a
        // non-primitive "tempC" yields an object with only the timestamp.
        try {
            // A null or JSON null input yields an empty CurrentWeather rather than null.
            if (json == null || json.isJsonNull()) return currentWeather;
            final JsonObject jsonObject = json.getAsJsonObject();

            final JsonElement jsonElementResponse = jsonObject.get("response");
            if (jsonElementResponse != null && !jsonElementResponse.isJsonNull()) {
                final JsonObject jsonObjectResponse = jsonElementResponse.getAsJsonObject();
                final JsonElement jsonElementOb = jsonObjectResponse.get("ob");
                if (jsonElementOb != null && !jsonElementOb.isJsonNull()) {
                    final JsonObject jsonObjectOb = jsonElementOb.getAsJsonObject();

                    final JsonElement jsonElementTimestamp = jsonObjectOb.get("timestamp");
                    if (jsonElementTimestamp != null && !jsonElementTimestamp.isJsonNull()) {
                        final long timestamp = jsonElementTimestamp.getAsLong();
                        // The timestamp is taken as seconds and scaled to the milliseconds Date
                        // expects, so 60 becomes 60000. The 1000L keeps the multiplication in long
                        // arithmetic.
                        currentWeather.timestamp = new Date(timestamp * 1000L);
                    }

                    final JsonElement jsonElementTempC = jsonObjectOb.get("tempC");
                    if (jsonElementTempC != null && !jsonElementTempC.isJsonNull()) {
                        // Temperatures are kept as strings, so a JSON number is stored as its text
                        // form.
                        currentWeather.tempC = jsonElementTempC.getAsString();
                    }

                    final JsonElement jsonElementTempF = jsonObjectOb.get("tempF");
                    if (jsonElementTempF != null && !jsonElementTempF.isJsonNull()) {
                        currentWeather.tempF = jsonElementTempF.getAsString();
                    }

                    final JsonElement jsonElementIcon = jsonObjectOb.get("icon");
                    if (jsonElementIcon != null && !jsonElementIcon.isJsonNull()) {
                        currentWeather.icon = jsonElementIcon.getAsString();
                    }

                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error deserializing", e);
        }
        return currentWeather;
    }
}
