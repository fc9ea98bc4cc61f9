/*
 * Reads an alerts response into a WeatherAlerts object and never throws on bad input. It walks the
 * "response" array and builds one WeatherAlert for each entry that has a "details" object. Name,
 * body and expiry are each set only when present and non-null. Any parsing error is logged, and
 * whatever was collected up to that point is returned.
 */
package com.cyvono.rever.data.gson;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.WeatherAlerts;

import java.lang.reflect.Type;
import java.util.Date;

public class WeatherAlertsDeserializer implements JsonDeserializer<WeatherAlerts> {

    @Override
    public WeatherAlerts deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        WeatherAlerts weatherAlerts = new WeatherAlerts();

        // A null or JSON-null input yields an empty WeatherAlerts rather than an error.
        if (json == null || json.isJsonNull()) {
            return weatherAlerts;
        }

        try {
            JsonObject jsonObject = json.getAsJsonObject();
            // A "response" value that is not an array makes this throw; the catch below handles
            // it, leaving the result empty.
            JsonArray jsonArray = jsonObject.getAsJsonArray("response");
            if (jsonArray != null && !jsonArray.isJsonNull()) {
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonElement element = jsonArray.get(i);

                        JsonElement detailsElement = element.getAsJsonObject().get("details");
                        // Entries without details are dropped, so the result can have fewer alerts
                        // than the array has entries.
                        if (detailsElement == null || detailsElement.isJsonNull()) {
                            continue;
                        }

                        WeatherAlerts.WeatherAlert weatherAlert = new WeatherAlerts.WeatherAlert();

                        JsonElement nameElement = detailsElement.getAsJsonObject().get("name");
                        if (nameElement != null && !nameElement.isJsonNull()) {
                            weatherAlert.name = nameElement.getAsString();
                        }

                        JsonElement bodyElement = detailsElement.getAsJsonObject().get("body");
                        if (bodyElement != null && !bodyElement.isJsonNull()) {
                            weatherAlert.body = bodyElement.getAsString();
                        }

                        JsonElement timeStampsElement = element.getAsJsonObject().get("timestamps");
                        if (timeStampsElement != null && !timeStampsElement.isJsonNull()) {
                            JsonElement expireElement = timeStampsElement.getAsJsonObject().get("expires");
                            if (expireElement != null && !expireElement.isJsonNull()) {
                                // Expiry is given in epoch seconds
                                weatherAlert.expires = new Date(expireElement.getAsLong() * 1000);
                            }
                        }

                        weatherAlerts.weatherAlerts.add(weatherAlert);
                    }
                }
            }
        } catch (Exception e) {
            // Alerts already added before the failure stay in the returned object, so the result
            // may be partial.
            Log.e(getClass().getSimpleName(), "Error deserializing", e);
        }

        return weatherAlerts;
    }
}
