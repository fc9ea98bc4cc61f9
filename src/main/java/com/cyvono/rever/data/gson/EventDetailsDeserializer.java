/*
 * Builds an EventDetails holding one Event from a response object, reading the event id from data
 * and most other fields from data.attributes. deserialize is the single entry point. It fills the
 * Event key by key and skips keys that are absent or JSON null. It also appends one RemoteRide per
 * routes_data entry. Every timestamp goes through one shared static formatter, and each use holds
 * that formatter's lock, so concurrent calls parse one at a time.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.EventDetails;
import com.cyvono.rever.data.model.RemoteRide;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Holds no per-call state; the only shared state is the static formatter below.
 */
public class EventDetailsDeserializer implements JsonDeserializer<EventDetails> {

    /**
     * SimpleDateFormat keeps mutable state while parsing, so this instance is only touched inside
     * synchronized (df) blocks. The pattern requires milliseconds and a trailing literal Z, so a
     * value that ends in seconds and Z without the .SSS part fails to parse.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // Runs once at class load. Because Z is matched as a literal rather than as a zone, this
        // setting is what makes parsed instants UTC instead of the device zone.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public EventDetails deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        EventDetails eventDetails = new EventDetails();
        Event event = new Event();
        // The Event is attached before anything is read, so every return path yields details with
        // a non-null Event, even if it is empty.
        eventDetails.event = event;
        // json must be a JSON object; an array or primitive makes this cast throw
        // ClassCastException.
        JsonObject jsonObject = (JsonObject) json;
        JsonElement dataJson = jsonObject.get("data");
        // Without data, the result is an empty Event rather than an error.
        if(dataJson != null && !dataJson.isJsonNull()) {
            JsonObject data = dataJson.getAsJsonObject();

            if(data.get("id") != null && !data.get("id").isJsonNull()) {
                event.setEventId(data.get("id").getAsLong());
            }

            JsonElement attrsJson = data.get("attributes");
            // When attributes is missing, the id, if present, is the only field that gets set.
            if(attrsJson == null || attrsJson.isJsonNull()) {
                return eventDetails;
            }
            JsonObject attributes = attrsJson.getAsJsonObject();

            if(attributes.get("name") != null && !attributes.get("name").isJsonNull()) {
                event.setTitle(attributes.get("name").getAsString());
            }

            if(attributes.get("description") != null && !attributes.get("description").isJsonNull()) {
                event.setDescription(attributes.get("description").getAsString());
            }

            if(attributes.get("is_joined") != null && !attributes.get("is_joined").isJsonNull()) {
                event.setJoined(attributes.get("is_joined").getAsBoolean());
            }

            if(attributes.get("community_id") != null && !attributes.get("community_id").isJsonNull()) {
                event.setCommunityId(attributes.get("community_id").getAsLong());
            }

            if(attributes.get("author_id") != null && !attributes.get("author_id").isJsonNull()) {
                event.setCreatorId(attributes.get("author_id").getAsLong());
            }

            Date fromDate = null;
            Date toDate = null;
            // Both dates are set after the try. If start_at parses but end_at does not, or is
            // absent or JSON null, the start is kept and the end stays null.
            try {
                // Both parses share one lock. If start_at is missing, JSON null or unparseable,
                // end_at is never read, so both dates stay null even when end_at is valid.
                synchronized (df) {
                    fromDate = df.parse(attributes.get("start_at").getAsString());
                    toDate = df.parse(attributes.get("end_at").getAsString());
                }
            } catch (ParseException | NullPointerException | UnsupportedOperationException e) {
                e.printStackTrace();
            }
            event.setStartAt(fromDate);
            event.setEndAt(toDate);

            if(attributes.get("location") != null && !attributes.get("location").isJsonNull()) {
                String location = attributes.get("location").getAsString();
                event.setLocation(location);
            }

            if(attributes.get("event_geo_location") != null && !attributes.get("event_geo_location").isJsonNull()) {
                JsonObject locationJson = attributes.get("event_geo_location").getAsJsonObject();
                JsonElement lonJson = locationJson.get("lon");
                JsonElement latJson = locationJson.get("lat");
                // Coordinates are stored only as a complete pair. setGeoLocation takes latitude
                // first, although lon is read first above.
                if(latJson != null && !latJson.isJsonNull() && lonJson != null && !lonJson.isJsonNull()) {
                    event.setGeoLocation(latJson.getAsDouble(), lonJson.getAsDouble());
                }
            }

            // A missing or JSON null links object or cover_url is tolerated here, and the banner URL
            // then stays unset.
            try {
                // links is read from data, beside attributes, not from inside attributes.
                JsonObject links = data.getAsJsonObject("links");
                event.setBannerUrl(links.get("cover_url").getAsString());
            } catch (NullPointerException | UnsupportedOperationException | ClassCastException e) {
                e.printStackTrace();
            }

            if(attributes.get("routes_data") != null && !attributes.get("routes_data").isJsonNull()) {
                JsonArray routesData = attributes.get("routes_data").getAsJsonArray();
                // Rides are added to the event in array order.
                for (int i = 0; i < routesData.size(); i++) {
                    RemoteRide ride = new RemoteRide();
                    JsonObject rideJson = routesData.get(i).getAsJsonObject();
                    // Each entry must be an object with a numeric id. Unlike the other ride keys,
                    // id is not checked, so a missing id throws out of deserialize.
                    ride.setRemoteId(rideJson.get("id").getAsLong());
                    if(rideJson.has("title") && !rideJson.get("title").isJsonNull()) {
                        ride.setTitle(rideJson.get("title").getAsString());
                    }
                    if(rideJson.has("mapbox_map_image_url") && !rideJson.get("mapbox_map_image_url").isJsonNull()) {
                        ride.setMapImageUrl(rideJson.get("mapbox_map_image_url").getAsString());
                    }
                    if(rideJson.has("route_photo") && !rideJson.get("route_photo").isJsonNull()) {
                        ride.setRoutePhoto(rideJson.get("route_photo").getAsString());
                    }
                    if(rideJson.has("is_favorite") && !rideJson.get("is_favorite").isJsonNull()) {
                        ride.setFavorited(rideJson.get("is_favorite").getAsBoolean());
                    }
                    if(rideJson.has("distance") && !rideJson.get("distance").isJsonNull()) {
                        ride.setDistance(rideJson.get("distance").getAsDouble());
                    }
                    if(rideJson.has("ride_time") && !rideJson.get("ride_time").isJsonNull()) {
                        ride.setDurationInSeconds(rideJson.get("ride_time").getAsLong());
                    }
                    if(rideJson.has("created_at") && !rideJson.get("created_at").isJsonNull()) {
                        Date createdDate = null;
                        // Only ParseException is caught here; on failure the ride is still added,
                        // just without a creation time.
                        try {
                            synchronized (df) {
                                createdDate = df.parse(rideJson.get("created_at").getAsString());
                            }
                            ride.setCreatedAt(createdDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    event.addRide(ride);
                }
            }

        }
        // Reached with whatever fields were found; absent optional keys leave the Event's own
        // defaults.
        return eventDetails;
    }
}
