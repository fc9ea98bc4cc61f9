/*
 * Converts one ride JSON object from the server into a RemoteRide for Gson. Each key is read
 * behind a has-and-not-null check, so most keys are optional and simply leave the model's
 * defaults. Only id, rider_name and updated_at must be present; a missing or unparseable
 * created_at becomes null instead of failing. Where two keys feed one setter, order decides the
 * winner: total_reactions overrides likes_count, user_reactions overrides liked, and
 * alt_bike_type_id, user_avatar_url and completed take precedence over their fallbacks. The shared
 * UTC formatter is locked during parsing because SimpleDateFormat keeps mutable state between
 * calls.
 */
package com.cyvono.rever.data.gson;

import android.location.Location;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.RemoteRide;
import com.cyvono.rever.utils.Common;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class RemoteRideDeserializer implements JsonDeserializer<RemoteRide> {
    /**
     * Shared by every instance and thread. The quoted 'Z' is matched as a literal character, not
     * parsed as a zone, so the static block below must set UTC or times would be read in the
     * device's zone.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // Runs once at class load, before any deserialize call can use the formatter.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public RemoteRide deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        RemoteRide remoteRide = new RemoteRide();

        JsonObject jsonObject = (JsonObject) json;

        // A missing or null id throws here and aborts the whole conversion.
        remoteRide.setRemoteId(jsonObject.get("id").getAsLong());

        Date createdAt = null;
        try {
            // Expects an ISO-8601 timestamp with an offset, such as one ending in +02:00 or Z. The
            // offset is applied when converting to an Instant, so the stored Date is the same
            // moment whatever the offset.
            createdAt = Date.from(ZonedDateTime.parse(jsonObject.get("created_at").getAsString(), DateTimeFormatter.ISO_OFFSET_DATE_TIME).toInstant());
        } catch (Exception e) {
            e.printStackTrace();
        }
        remoteRide.setCreatedAt(createdAt);

        if (jsonObject.has("description") && !jsonObject.get("description").isJsonNull())
            remoteRide.setDescription(jsonObject.get("description").getAsString());

        if (jsonObject.has("favorited") && !jsonObject.get("favorited").isJsonNull())
            remoteRide.setFavorited(jsonObject.get("favorited").getAsBoolean());

        if (jsonObject.has("ride_distance") && !jsonObject.get("ride_distance").isJsonNull())
            remoteRide.setDistance(jsonObject.get("ride_distance").getAsDouble());

        if (jsonObject.has("user_bike_id") && !jsonObject.get("user_bike_id").isJsonNull())
            remoteRide.setUserBikeId(jsonObject.get("user_bike_id").getAsInt());

        if (jsonObject.has("liked") && !jsonObject.get("liked").isJsonNull())
            remoteRide.setLiked(jsonObject.get("liked").getAsBoolean());

        if (jsonObject.has("likes_count") && !jsonObject.get("likes_count").isJsonNull())
            remoteRide.setLikes(jsonObject.get("likes_count").getAsInt());

        // Runs after likes_count, so when both keys are present the reaction total replaces the
        // like count.
        if (jsonObject.has("total_reactions") && !jsonObject.get("total_reactions").isJsonNull()) {
            remoteRide.setLikes(jsonObject.get("total_reactions").getAsInt());
        }

        // Placed after the liked key so the reactions array decides the flag whenever it is
        // present. A non-empty array marks the ride liked and keeps its first entry as the
        // reaction type; an empty one clears liked and leaves the reaction type untouched.
        if (jsonObject.has("user_reactions") && !jsonObject.get("user_reactions").isJsonNull()) {
            JsonArray userReactions = jsonObject.getAsJsonArray("user_reactions");
            if (userReactions.size() > 0) {
                remoteRide.setReactionType(userReactions.get(0).getAsString());
                remoteRide.setLiked(true);
            } else {
                remoteRide.setLiked(false);
            }
        }

        // Reactions are copied in array order; an empty array sets an empty list.
        if (jsonObject.has("unique_reactions") && !jsonObject.get("unique_reactions").isJsonNull()) {
            ArrayList<String> topReactions = new ArrayList<>();
            JsonArray uniqueReactions = jsonObject.getAsJsonArray("unique_reactions");
            for (JsonElement uniqueReaction : uniqueReactions) {
                topReactions.add(uniqueReaction.getAsString());
            }
            remoteRide.setTopReactions(topReactions);
        }

        if (jsonObject.has("user_rating") && !jsonObject.get("user_rating").isJsonNull())
            remoteRide.setUserRating(jsonObject.get("user_rating").getAsInt());

        if (jsonObject.has("user_ratings_average") && !jsonObject.get("user_ratings_average").isJsonNull())
            remoteRide.setRatingsAverage(jsonObject.get("user_ratings_average").getAsFloat());

        if (jsonObject.has("user_ratings_count") && !jsonObject.get("user_ratings_count").isJsonNull())
            remoteRide.setRatingsCount(jsonObject.get("user_ratings_count").getAsInt());

        // The object must hold all five keys "1" through "5", or a missing one throws. The list is
        // positional, so index 0 holds the count for rating 1 and index 4 for rating 5; e.g.
        // {"1":2,"2":0,"3":1,"4":4,"5":9} becomes [2, 0, 1, 4, 9].
        if (jsonObject.has("user_ratings_totals") && !jsonObject.get("user_ratings_totals").isJsonNull()) {
            ArrayList<Integer> buckets = new ArrayList<>();
            JsonObject ratings = jsonObject.getAsJsonObject("user_ratings_totals");
            buckets.add(ratings.get("1").getAsInt());
            buckets.add(ratings.get("2").getAsInt());
            buckets.add(ratings.get("3").getAsInt());
            buckets.add(ratings.get("4").getAsInt());
            buckets.add(ratings.get("5").getAsInt());
            remoteRide.setRatingsBuckets(buckets);
        }

        if (jsonObject.has("privacy_id") && !jsonObject.get("privacy_id").isJsonNull())
            remoteRide.setPrivacyId(jsonObject.get("privacy_id").getAsInt());

        if (jsonObject.has("average_speed") && !jsonObject.get("average_speed").isJsonNull())
            remoteRide.setSpeed(jsonObject.get("average_speed").getAsFloat());

        // Absence and JSON null are treated differently: a missing key stores NaN, while an
        // explicit null leaves whatever max speed the new RemoteRide already holds.
        if (jsonObject.has("max_speed")) {
            if (!jsonObject.get("max_speed").isJsonNull())
                remoteRide.setMaxSpeed(jsonObject.get("max_speed").getAsFloat());
        } else {
            remoteRide.setMaxSpeed(Float.NaN);
        }

        Date updatedAt;
        try {
            // Locking is needed because df is static and SimpleDateFormat is not thread-safe, so
            // concurrent deserializers could otherwise corrupt each other's parse.
            synchronized (df) {
                // A numeric value reaches here as its string form, fails the pattern and drops
                // into the fallback below.
                updatedAt = df.parse(jsonObject.get("updated_at").getAsString());
            }
        } catch (Exception e) {
            // Treats the value as Unix seconds and scales it to milliseconds; e.g. 1500 becomes
            // new Date(1500000). If updated_at is missing, this line throws and the exception
            // leaves deserialize.
            long updatedAtLong = jsonObject.get("updated_at").getAsLong();
            updatedAt = new Date(updatedAtLong * 1000);
        }
        remoteRide.setUpdatedAt(updatedAt);

        if (jsonObject.has("mapbox_map_image_url") && !jsonObject.get("mapbox_map_image_url").isJsonNull()) {
            remoteRide.setMapImageUrl(jsonObject.get("mapbox_map_image_url").getAsString());
        }

        if (jsonObject.has("screenshot_url") && !jsonObject.get("screenshot_url").isJsonNull()) {
            remoteRide.setScreenshotUrl(jsonObject.get("screenshot_url").getAsString());
        }

        // Unguarded: a missing or null rider_name throws and aborts the conversion.
        remoteRide.setRiderName(jsonObject.get("rider_name").getAsString());

        if (jsonObject.has("time") && !jsonObject.get("time").isJsonNull()) {
            String duration = jsonObject.get("time").getAsString();
            remoteRide.setTime(duration);
        }

        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            remoteRide.setTitle(jsonObject.get("title").getAsString());
        }

        if (jsonObject.has("surface_id") && !jsonObject.get("surface_id").isJsonNull()) {
            remoteRide.setSurfaceId(jsonObject.get("surface_id").getAsInt());
        }

        // alt_bike_type_id wins when present and non-null; bike_type_id is consulted only
        // otherwise.
        if (jsonObject.has("alt_bike_type_id") && !jsonObject.get("alt_bike_type_id").isJsonNull()) {
            remoteRide.setBikeTypeId(jsonObject.get("alt_bike_type_id").getAsInt());
        } else if (jsonObject.has("bike_type_id") && !jsonObject.get("bike_type_id").isJsonNull()) {
            remoteRide.setBikeTypeId(jsonObject.get("bike_type_id").getAsInt());
        }

        if (jsonObject.has("route_photo") && !jsonObject.get("route_photo").isJsonNull()) {
            // The stored value is whatever Common.getLargePhotoUrl returns for the raw string, not
            // the raw string itself.
            remoteRide.setRoutePhoto(Common.getLargePhotoUrl(jsonObject.get("route_photo").getAsString()));
        }

        if (jsonObject.has("comments_count") && !jsonObject.get("comments_count").isJsonNull()) {
            remoteRide.setCommentsCount(jsonObject.get("comments_count").getAsInt());
        }

        if (jsonObject.has("commute") && !jsonObject.get("commute").isJsonNull()) {
            remoteRide.setCommute(jsonObject.get("commute").getAsBoolean());
        }

        if (jsonObject.has("rider_id") && !jsonObject.get("rider_id").isJsonNull()) {
            remoteRide.setRiderId(jsonObject.get("rider_id").getAsInt());
        }

        // user_avatar_url is preferred; user_avatar is read only when the first is absent or null.
        if (jsonObject.has("user_avatar_url") && !jsonObject.get("user_avatar_url").isJsonNull()) {
            remoteRide.setUserAvatarUrl(jsonObject.get("user_avatar_url").getAsString());
        } else if (jsonObject.has("user_avatar") && !jsonObject.get("user_avatar").isJsonNull()) {
            remoteRide.setUserAvatarUrl(jsonObject.get("user_avatar").getAsString());
        }

        // An explicit completed flag wins. Otherwise the ride counts as completed only when type
        // equals "ridden" exactly (case-sensitive), so any other type string gives false.
        if (jsonObject.has("completed") && !jsonObject.get("completed").isJsonNull()) {
            remoteRide.setCompleted(jsonObject.get("completed").getAsBoolean());
        } else if (jsonObject.has("type") && !jsonObject.get("type").isJsonNull()) {
            remoteRide.setCompleted(jsonObject.get("type").getAsString().equals("ridden"));
        }

        if (jsonObject.has("twisty_route") && !jsonObject.get("twisty_route").isJsonNull()) {
            remoteRide.setTwistyRoute(jsonObject.get("twisty_route").getAsBoolean());
        }

        if (jsonObject.has("map_matching") && !jsonObject.get("map_matching").isJsonNull()) {
            remoteRide.setMapMatchRoute(jsonObject.get("map_matching").getAsBoolean());
        }

        if (jsonObject.has("map_match_steps") && !jsonObject.get("map_match_steps").isJsonNull()) {
            remoteRide.setMapMatchSteps(jsonObject.get("map_match_steps").getAsBoolean());
        }

        if (jsonObject.has("avoid_highways") && !jsonObject.get("avoid_highways").isJsonNull()) {
            remoteRide.setAvoidHighways(jsonObject.get("avoid_highways").getAsBoolean());
        }

        if (jsonObject.has("avoid_tolls") && !jsonObject.get("avoid_tolls").isJsonNull()) {
            remoteRide.setAvoidTolls(jsonObject.get("avoid_tolls").getAsBoolean());
        }

        if (jsonObject.has("avoid_ferries") && !jsonObject.get("avoid_ferries").isJsonNull()) {
            remoteRide.setAvoidFerries(jsonObject.get("avoid_ferries").getAsBoolean());
        }

        try {
            // Read as a whole number. A non-numeric string makes getAsLong throw
            // NumberFormatException, which is swallowed, so the duration keeps its default and the
            // rest of the ride still parses.
            if (jsonObject.has("ride_time") && !jsonObject.get("ride_time").isJsonNull()) {
                remoteRide.setDurationInSeconds(jsonObject.get("ride_time").getAsLong());
            }
        } catch (NumberFormatException e) {

        }

        // The value must be a JSON object holding both lat and lon, or no start point is set.
        // Errors while reading the coordinates are logged rather than thrown.
        if (jsonObject.has("ride_start_point")) {
            JsonObject startPoint = jsonObject.get("ride_start_point").getAsJsonObject();
            if (startPoint.has("lat") && startPoint.has("lon")) {
                try {
                    double lat = startPoint.get("lat").getAsDouble();
                    double lon = startPoint.get("lon").getAsDouble();
                    Location location = new Location("");
                    location.setLatitude(lat);
                    location.setLongitude(lon);
                    remoteRide.setStartPoint(location);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error reading ride_start_point", e);
                }
            }
        }

        // Same handling as the start point, stored as the finish point.
        if (jsonObject.has("ride_finish_point")) {
            JsonObject finishPoint = jsonObject.get("ride_finish_point").getAsJsonObject();
            if (finishPoint.has("lat") && finishPoint.has("lon")) {
                try {
                    double lat = finishPoint.get("lat").getAsDouble();
                    double lon = finishPoint.get("lon").getAsDouble();
                    Location location = new Location("");
                    location.setLatitude(lat);
                    location.setLongitude(lon);
                    remoteRide.setFinishPoint(location);
                } catch (Exception e) {
                    Log.e(getClass().getSimpleName(), "Error reading ride_finish_point", e);
                }
            }
        }

        if (jsonObject.has("is_submitted_to_ugc") && !jsonObject.get("is_submitted_to_ugc").isJsonNull()) {
            remoteRide.setSubmitted(jsonObject.get("is_submitted_to_ugc").getAsBoolean());
            // Creator details and UGC status are read only for submitted rides, so a false flag
            // leaves those fields unset even when the keys are present.
            if (remoteRide.isSubmitted()) {
                if (jsonObject.has("submitted_by_user") && !jsonObject.get("submitted_by_user").isJsonNull()) {
                    JsonObject submittedByUser = jsonObject.get("submitted_by_user").getAsJsonObject();
                    if (submittedByUser.has("full_name") && !submittedByUser.get("full_name").isJsonNull()) {
                        remoteRide.setCreatorName(submittedByUser.get("full_name").getAsString());
                    }
                    if (submittedByUser.has("avatar_url") && !submittedByUser.get("avatar_url").isJsonNull()) {
                        remoteRide.setCreatorAvatarUrl(submittedByUser.get("avatar_url").getAsString());
                    }
                    if (submittedByUser.has("id") && !submittedByUser.get("id").isJsonNull()) {
                        remoteRide.setCreatorId(submittedByUser.get("id").getAsLong());
                    }
                }
                if (jsonObject.has("ugc") && !jsonObject.get("ugc").isJsonNull()) {
                    JsonObject ugc = jsonObject.get("ugc").getAsJsonObject();
                    if (ugc.has("status") && !ugc.get("status").isJsonNull()) {
                        remoteRide.setUgcStatus(ugc.get("status").getAsString());
                    }
                }
            }
        }

        return remoteRide;
    }
}
