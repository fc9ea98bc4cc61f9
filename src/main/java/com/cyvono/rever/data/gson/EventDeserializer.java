/*
 * Gson deserializer that builds an EventCollection from a JSON:API-style document. It first
 * indexes each "routes" entry of "included" by id. It then turns every element of "data" into an
 * Event, attaching only the rides whose ids appear both in "route_ids" and in that index. An event
 * is marked joined when the current account's id appears among its related users. Dates are parsed
 * with one shared UTC formatter that is locked around each parse.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Event;
import com.cyvono.rever.data.model.EventCollection;
import com.cyvono.rever.data.model.RemoteRide;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class EventDeserializer implements JsonDeserializer<EventCollection> {

    /**
     * SimpleDateFormat is not thread-safe, so this single static instance is used only inside
     * synchronized blocks. The trailing Z is a quoted literal, so the zone comes from the UTC
     * setting in the static block, not from the text.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    /**
     * The account id is captured once, when the deserializer is constructed, which requires the
     * app and its account manager to be available then. A later account change is not seen by an
     * existing instance.
     */
    private final long myId = ReverApp.getInstance().getAccountManager().getMyId();

    static {
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public EventCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        ArrayList<Event> events = new ArrayList<>();

        // The direct cast throws ClassCastException if the top-level element is not an object.
        JsonObject jsonObject = (JsonObject) json;

        Map<Long, RemoteRide> rides = new HashMap<>();

        // "included" must be processed before "data" so that the route lookups below find their
        // rides. Entries of other types are skipped. For a duplicate route id, the later entry
        // replaces the earlier one in the map.
        if (jsonObject.has("included")) {
            JsonArray includes = jsonObject.get("included").getAsJsonArray();
            for (int j = 0; j < includes.size(); j++) {
                JsonObject ride = includes.get(j).getAsJsonObject();
                // Every included entry needs a "type". In route entries, "id", "title",
                // "distance", "duration" and "links.large_avatar_url" are all required and throw
                // if absent.
                if (ride.get("type").getAsString().equals("routes")) {
                    RemoteRide remoteRide = new RemoteRide();
                    remoteRide.setRemoteId(ride.get("id").getAsLong());
                    JsonObject attributes = ride.get("attributes").getAsJsonObject();
                    remoteRide.setTitle(attributes.get("title").getAsString());
                    remoteRide.setDistanceString(attributes.get("distance").getAsString());
                    remoteRide.setTime(attributes.get("duration").getAsString());
                    JsonObject links = ride.get("links").getAsJsonObject();
                    remoteRide.setMapImageUrl(links.get("large_avatar_url").getAsString());
                    rides.put(remoteRide.getRemoteId(), remoteRide);
                }
            }
        }

        if (jsonObject.has("data")) {
            JsonArray eventsJsonArray = jsonObject.get("data").getAsJsonArray();

            for (int i = 0; i < eventsJsonArray.size(); i++) {
                JsonObject eventJsonObject = eventsJsonArray.get(i).getAsJsonObject();
                Event event = new Event();
                // The event id, name and description are required. A JSON null description throws
                // UnsupportedOperationException and aborts the whole collection.
                event.setEventId(eventJsonObject.get("id").getAsLong());

                JsonObject attributes = eventJsonObject.get("attributes").getAsJsonObject();
                event.setTitle(attributes.get("name").getAsString());
                event.setDescription(attributes.get("description").getAsString());
                // A start or end time that cannot be parsed leaves that field unset and only
                // prints a stack trace. A missing "start_at" or "end_at", however, throws
                // NullPointerException, which is not caught here.
                try {
                    synchronized (df) {
                        event.setStartAt(df.parse(attributes.get("start_at").getAsString()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                try {
                    synchronized (df) {
                        event.setEndAt(df.parse(attributes.get("end_at").getAsString()));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // "route_ids" is required. Ids with no matching included route are silently
                // skipped, and a repeated id is passed to addRide once per occurrence.
                JsonArray ridesJsonArray = attributes.get("route_ids").getAsJsonArray();
                for (int j = 0; j < ridesJsonArray.size(); j++) {
                    long id = ridesJsonArray.get(j).getAsLong();
                    if (rides.containsKey(id)) {
                        event.addRide(rides.get(id));
                    }
                }
                if (attributes.has("author_id") && !attributes.get("author_id").isJsonNull())
                    event.setCreatorId(attributes.get("author_id").getAsLong());
                // Location and geo location share one catch. A failure while reading the geo
                // object keeps any location already set. The geo point is set only when both "lat"
                // and "lon" are present.
                try {
                    if ((attributes.get("location") != null) && !attributes.get("location").isJsonNull()) {
                        event.setLocation(attributes.get("location").getAsString());
                    }
                    if ((attributes.get("event_geo_location") != null) && !attributes.get("event_geo_location").isJsonNull()) {
                        final JsonObject jsonGeoLocation = attributes.get("event_geo_location").getAsJsonObject();
                        JsonElement jsonLat = jsonGeoLocation.get("lat");
                        JsonElement jsonLon = jsonGeoLocation.get("lon");
                        if (jsonLat != null && !jsonLat.isJsonNull() && jsonLon != null && !jsonLon.isJsonNull()) {
                            double lat = jsonLat.getAsDouble();
                            double lon = jsonLon.getAsDouble();
                            event.setGeoLocation(lat, lon);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A missing or JSON null links object or cover_url causes an exception. It is caught
                // and leaves the banner unset.
                try {
                    JsonObject linksObject = eventJsonObject.getAsJsonObject("links");
                    event.setBannerUrl(linksObject.get("cover_url").getAsString());
                } catch (NullPointerException | UnsupportedOperationException | ClassCastException e) {
                    e.printStackTrace();
                }
                // Joined is only ever set to true here. It becomes true when any related user id
                // equals the captured account id, and a user entry without an id is skipped.
                if (eventJsonObject.has("relationships") && !eventJsonObject.get("relationships").isJsonNull()) {
                    JsonObject relationships = eventJsonObject.get("relationships").getAsJsonObject();
                    if (relationships.has("users") && !relationships.get("users").isJsonNull()) {
                        JsonObject users = relationships.get("users").getAsJsonObject();
                        if (users.has("data") && !users.get("data").isJsonNull()) {
                            for (JsonElement userElement : users.getAsJsonArray("data")) {
                                JsonObject user = userElement.getAsJsonObject();
                                if (user.has("id") && !user.get("id").isJsonNull() && (user.get("id").getAsLong() == myId)) {
                                    event.setJoined(true);
                                }
                            }
                        }
                    }
                }
                events.add(event);
            }
        }
        // With no "data" member the result is an empty collection, even if "included" held routes.
        return new EventCollection(events);
    }
}
