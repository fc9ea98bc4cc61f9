/*
 * Converts a server response listing riders into a RiderCollection, reading from "rider_users" or,
 * failing that, "users". For each entry it takes position and update time from the entry and
 * identity and avatar from its nested "user" object.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Rider;
import com.cyvono.rever.data.model.RiderCollection;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

class RidersDeserializer implements JsonDeserializer<RiderCollection> {
    @Override
    public RiderCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        JsonObject jsonObject = (JsonObject) json;

        // "rider_users" wins when both keys exist.
        JsonArray rideUsers = null;
        if (jsonObject.has("rider_users")) {
            rideUsers = jsonObject.get("rider_users").getAsJsonArray();
        } else if (jsonObject.has("users")) {
            rideUsers = jsonObject.get("users").getAsJsonArray();
        }

        ArrayList<Rider> riders = new ArrayList<>();
        // When neither key exists, rideUsers stays null and the loop is skipped, giving an empty
        // collection.
        for (int i = 0; rideUsers != null && i < rideUsers.size(); i++) {
            JsonObject rider = rideUsers.get(i).getAsJsonObject();

            Rider r = new Rider();
            // Every field read here must be present and non-null; a missing key makes get return
            // null and the call throw.
            r.lat = rider.get("latitude").getAsDouble();
            r.lng = rider.get("longitude").getAsDouble();
            r.updatedAt = rider.get("updated_at").getAsString();

            JsonObject userObj = rider.get("user").getAsJsonObject();
            r.id = userObj.get("id").getAsLong();
            r.name = userObj.get("firstname").getAsString();
            r.lastName = userObj.get("lastname").getAsString();
            r.avatar = userObj.get("avatar_url").getAsString();

            riders.add(r);
        }

        RiderCollection res = new RiderCollection();
        res.riders = riders;

        return res;
    }
}
