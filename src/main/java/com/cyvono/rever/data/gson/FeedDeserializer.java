/*
 * Converts a feed response, whose data array mixes item kinds, into a FeedCollection. deserialize
 * walks data in order and reads each item's feed_item_type to pick one switch branch. Tracked and
 * recommended rides become FeedRide objects, and challenges become FeedChallenge. Articles are
 * handed to the Gson context as FeedArticle. Recommended communities and recommended users are
 * each gathered into a single collection item. Types outside these branches add nothing, since the
 * switch has no default, and date strings share one static formatter that is only used while
 * synchronized on it.
 */
package com.cyvono.rever.data.gson;

import android.location.Location;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Community;
import com.cyvono.rever.data.model.CommunityCollection;
import com.cyvono.rever.data.model.Feed;
import com.cyvono.rever.data.model.FeedArticle;
import com.cyvono.rever.data.model.FeedChallenge;
import com.cyvono.rever.data.model.FeedCollection;
import com.cyvono.rever.data.model.FeedUser;
import com.cyvono.rever.data.model.FriendCollection;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.utils.Common;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class FeedDeserializer implements JsonDeserializer<FeedCollection> {

    /**
     * These strings are compared with feed_item_type and also name the key that holds each item's
     * payload, e.g. a challenge item keeps its fields under challenge.
     */
    public static final String FEED_TYPE_RECOMMENDED_ROUTE = "recommended_ride";
    public static final String FEED_TYPE_ROUTE = "tracked_ride";
    public static final String FEED_TYPE_CHALLENGE = "challenge";
    public static final String FEED_TYPE_ARTICLE = "common_tread_article";
    public static final String FEED_TYPE_COMMUNITIES = "recommended_communities";
    public static final String FEED_TYPE_USERS = "recommended_users";
    /**
     * SimpleDateFormat is not safe for concurrent parsing, so every use below holds this object's
     * lock. Input must include milliseconds and a trailing literal Z.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    static {
        // Since Z is matched literally, this zone is what makes parsed timestamps UTC.
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public FeedCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = (JsonObject) json;
        // data must be present; if it is missing, getAsJsonArray returns null and the loop throws.
        JsonArray data = jsonObject.getAsJsonArray("data");
        ArrayList<Feed> feeds = new ArrayList<>();

        for (JsonElement jsonElement : data) {
            JsonObject feedObject = jsonElement.getAsJsonObject();
            // An item without feed_item_type throws here.
            String feedType = feedObject.get("feed_item_type").getAsString();
            switch (feedType) {
                case FEED_TYPE_ROUTE:
                case FEED_TYPE_RECOMMENDED_ROUTE:
                    // Both route types look first under tracked_ride and then fall back to
                    // recommended_ride, so either key works for either type.
                    JsonObject route = feedObject.getAsJsonObject(FEED_TYPE_ROUTE);
                    // Featured depends only on the item type, not on which key held the payload.
                    boolean isFeatured = FEED_TYPE_RECOMMENDED_ROUTE.equals(feedType);
                    if (route == null) {
                        route = feedObject.getAsJsonObject(FEED_TYPE_RECOMMENDED_ROUTE);
                    }
                    JsonObject links = route.getAsJsonObject("links");
                    // Defaulting to an empty object lets every later meta.has check return false
                    // when meta is absent, instead of throwing.
                    JsonObject meta = new JsonObject();
                    if(route.get("meta") != null) {
                        meta = route.get("meta").getAsJsonObject();
                    }
                    FeedRide remoteRide = new FeedRide();
                    // An absent or null id becomes 0.
                    remoteRide.setRemoteId(route.get("id") != null && !route.get("id").isJsonNull() ? route.get("id").getAsLong() : 0);

                    remoteRide.setRoutePhotoUrl(links.get("cover_url") != null && !links.get("cover_url").isJsonNull() ? links.get("cover_url").getAsString() : null);
                    // The map image prefers large_avatar_url, then mapbox_avatar_url, and becomes
                    // an empty string when neither is usable. Either URL passes through
                    // Common.getNewMapBoxUrl with the same two numeric arguments.
                    if(links.get("large_avatar_url") != null && !links.get("large_avatar_url").isJsonNull()) {
                        remoteRide.setMapImageUrl(Common.getNewMapBoxUrl(links.get("large_avatar_url").getAsString(), 608, 358));
                    } else {
                        remoteRide.setMapImageUrl(links.get("mapbox_avatar_url") != null && !links.get("mapbox_avatar_url").isJsonNull() ? Common.getNewMapBoxUrl(links.get("mapbox_avatar_url").getAsString(), 608, 358) : "");
                    }
                    // comments_count, distance, title, likes_count and updated_at are read without
                    // checks, so each route must carry them.
                    remoteRide.setCommentsCount(route.get("comments_count").getAsInt());
                    remoteRide.setDistance(route.get("ride_distance") != null && !route.get("ride_distance").isJsonNull() ? route.get("ride_distance").getAsDouble() : 0D);
                    Date rideDate = null;
                    try {
                        // A missing ride_date is replaced by a string that cannot parse, so the
                        // catch leaves rideDate null instead of the item failing.
                        String rideDateString = route.get("ride_date") != null && !route.get("ride_date").isJsonNull() ? route.get("ride_date").getAsString() : "";
                        synchronized (df) {
                            rideDate = df.parse(rideDateString);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    remoteRide.setRideDate(rideDate);
                    remoteRide.setDuration(route.get("ride_time") != null && !route.get("ride_time").isJsonNull() ? route.get("ride_time").getAsLong() : 0);
                    remoteRide.setDurationString(route.get("duration") != null && !route.get("duration").isJsonNull() ? route.get("duration").getAsString() : "");
                    remoteRide.setDistanceString(route.get("distance").getAsString());
                    if(route.has("average_speed") && !route.get("average_speed").isJsonNull()) {
                        remoteRide.setSpeed(route.get("average_speed").getAsFloat());
                    }
                    // Absence and JSON null are handled differently: an absent max_speed is stored
                    // as NaN, while a null leaves the ride's own value untouched.
                    if(route.has("max_speed")) {
                        if(!route.get("max_speed").isJsonNull()) {
                            remoteRide.setMaxSpeed(route.get("max_speed").getAsFloat());
                        }
                    } else {
                        remoteRide.setMaxSpeed(Float.NaN);
                    }
                    // Each flag is read only when present in meta. The reaction data below can
                    // later override liked and the likes count.
                    if (meta.has("is_liked")) remoteRide.setLiked(meta.get("is_liked").getAsBoolean());
                    if (meta.has("is_favorited")) remoteRide.setFavorited(meta.get("is_favorited").getAsBoolean());
                    remoteRide.setFeatured(isFeatured);
                    remoteRide.setTitle(route.get("title").getAsString());
                    // This value can be replaced below. For example, with likes_count 3 and
                    // meta.reactions_count 5, the ride ends with a count of 5.
                    remoteRide.setLikesCount(route.get("likes_count").getAsInt());

                    if(route.has("reactions") && !route.get("reactions").isJsonNull()) {
                        final ArrayList<String> tops = new ArrayList<>();
                        // Top reactions are kept as plain strings in array order.
                        JsonArray jsonArray1 = route.getAsJsonArray("reactions");
                        for (JsonElement jsonElement1 : jsonArray1) {
                            tops.add(jsonElement1.getAsString());
                        }
                        remoteRide.setTopReactions(tops);
                    }

                    if(meta.has("reactions_count") && !meta.get("reactions_count").isJsonNull()) {
                        remoteRide.setLikesCount(meta.get("reactions_count").getAsInt());
                    }
                    if(meta.has("reactions") && !meta.get("reactions").isJsonNull()) {
                        JsonArray reactions = meta.getAsJsonArray("reactions");
                        // A non-empty list means the user reacted: its first entry becomes the
                        // reaction type and liked is forced true, whatever is_liked said. An empty
                        // list forces liked to false.
                        if(reactions.size() > 0) {
                            remoteRide.setReactionType(reactions.get(0).getAsString());
                            remoteRide.setLiked(true);
                        } else {
                            remoteRide.setLiked(false);
                        }
                    }
                    // Voters are read only when the final count, after any meta override, is above
                    // zero. Each voter entry must be an object with avatar_url.
                    if(remoteRide.getLikesCount() > 0) {
                        if(route.has("voters") && !route.get("voters").isJsonNull()) {
                            final ArrayList<String> voters = new ArrayList<>();
                            JsonArray jsonArray1 = route.getAsJsonArray("voters");
                            for (JsonElement jsonElement1 : jsonArray1) {
                                voters.add(jsonElement1.getAsJsonObject().get("avatar_url").getAsString());
                            }
                            remoteRide.setVoters(voters);
                        }
                    }
                    // Exactly keys 1 to 5 are read, in order, so list index 0 holds the total for
                    // key 1 and index 4 the total for key 5. A missing key throws.
                    if(meta.has("user_rating_totals") && !meta.get("user_rating_totals").isJsonNull()) {
                        final ArrayList<Integer> buckets = new ArrayList<>();
                        final JsonObject bucketsObj = meta.getAsJsonObject("user_rating_totals");
                        buckets.add(bucketsObj.get("1").getAsInt());
                        buckets.add(bucketsObj.get("2").getAsInt());
                        buckets.add(bucketsObj.get("3").getAsInt());
                        buckets.add(bucketsObj.get("4").getAsInt());
                        buckets.add(bucketsObj.get("5").getAsInt());
                        remoteRide.setRatingsBuckets(buckets);
                    }
                    if(meta.has("user_rating") && !meta.get("user_rating").isJsonNull()) {
                        remoteRide.setUserRating(meta.get("user_rating").getAsInt());
                    }
                    if(route.has("user_ratings_count")) {
                        remoteRide.setRatingsCount(route.get("user_ratings_count").getAsInt());
                    }
                    if(route.has("user_ratings_average") && !route.get("user_ratings_average").isJsonNull()) {
                        remoteRide.setRatingsAverage(route.get("user_ratings_average").getAsFloat());
                    }
                    if(route.has("privacy_id")) {
                        remoteRide.setPrivacyId(route.get("privacy_id").getAsInt());
                    }
                    if(route.has("commute") && !route.get("commute").isJsonNull()) {
                        remoteRide.setCommute(route.get("commute").getAsBoolean());
                    }
                    // user is optional, but when present, both full_name and avatar_url must
                    // exist.
                    JsonObject userJson = route.getAsJsonObject("user");
                    if(userJson != null) {
                        remoteRide.setRiderName(userJson.get("full_name").getAsString());
                        remoteRide.setUserAvatarUrl(userJson.get("avatar_url").getAsString());
                    }
                    Date updatedAt = null;
                    try {
                        synchronized (df) {
                            // updated_at is first parsed as a formatted timestamp.
                            updatedAt = df.parse(route.get("updated_at").getAsString());
                        }
                    } catch (ParseException e) {
                        // On a parse failure, the value is taken as seconds since the epoch and
                        // scaled to milliseconds, so 90 becomes new Date(90000). A value that fits
                        // neither format makes getAsLong throw from inside this catch.
                        updatedAt = new Date(route.get("updated_at").getAsLong() * 1000);
                        e.printStackTrace();
                    }
                    remoteRide.setUpdatedAt(updatedAt);
                    remoteRide.setSurfaceId(route.get("surface_id") != null && !route.get("surface_id").isJsonNull() ? route.get("surface_id").getAsInt() : 0);
                    // alt_bike_type_id takes precedence over bike_type_id; when neither is present
                    // and non-null, the id is 0.
                    remoteRide.setBikeTypeId(
                            route.get("alt_bike_type_id") != null && !route.get("alt_bike_type_id").isJsonNull() ? route.get("alt_bike_type_id").getAsInt() :
                                    route.get("bike_type_id") != null && !route.get("bike_type_id").isJsonNull() ? route.get("bike_type_id").getAsInt() : 0
                    );

                    // Each routing flag below is set only when present and non-null; otherwise the
                    // FeedRide keeps its own default.
                    if(route.has("completed") && !route.get("completed").isJsonNull()) {
                        remoteRide.setCompleted(route.get("completed").getAsBoolean());
                    }
                    if(route.has("twisty_route") && !route.get("twisty_route").isJsonNull()) {
                        remoteRide.setTwistyRoute(route.get("twisty_route").getAsBoolean());
                    }
                    if(route.has("map_matching") && !route.get("map_matching").isJsonNull()) {
                        remoteRide.setMapMatchRoute(route.get("map_matching").getAsBoolean());
                    }
                    if(route.has("map_match_steps") && !route.get("map_match_steps").isJsonNull()) {
                        remoteRide.setMapMatchSteps(route.get("map_match_steps").getAsBoolean());
                    }
                    if(route.has("avoid_highways") && !route.get("avoid_highways").isJsonNull()) {
                        remoteRide.setAvoidHighways(route.get("avoid_highways").getAsBoolean());
                    }
                    if(route.has("avoid_tolls") && !route.get("avoid_tolls").isJsonNull()) {
                        remoteRide.setAvoidTolls(route.get("avoid_tolls").getAsBoolean());
                    }
                    if(route.has("avoid_ferries") && !route.get("avoid_ferries").isJsonNull()) {
                        remoteRide.setAvoidFerries(route.get("avoid_ferries").getAsBoolean());
                    }
                    // A point is set only when both lat and lon keys exist. A value that cannot be
                    // read as a double, such as a JSON null, is logged and the point is left unset
                    // rather than failing the item.
                    if(route.has("ride_start_point")) {
                        JsonObject startPoint = route.get("ride_start_point").getAsJsonObject();
                        if(startPoint.has("lat") && startPoint.has("lon")) {
                            try {
                                final double lat = startPoint.get("lat").getAsDouble();
                                final double lon = startPoint.get("lon").getAsDouble();
                                final Location location = new Location("");
                                location.setLatitude(lat);
                                location.setLongitude(lon);
                                remoteRide.setStartPoint(location);
                            } catch (Exception e) {
                                Timber.e(e, "Error reading ride_start_point");
                            }
                        }
                    }
                    // Follows the same rule as the start point.
                    if(route.has("ride_finish_point")) {
                        JsonObject finishPoint = route.get("ride_finish_point").getAsJsonObject();
                        if(finishPoint.has("lat") && finishPoint.has("lon")) {
                            try {
                                final double lat = finishPoint.get("lat").getAsDouble();
                                final double lon = finishPoint.get("lon").getAsDouble();
                                final Location location = new Location("");
                                location.setLatitude(lat);
                                location.setLongitude(lon);
                                remoteRide.setFinishPoint(location);
                            } catch (Exception e) {
                                Timber.e(e, "Error reading ride_finish_point");
                            }
                        }
                    }
                    // Only reached when every required route key was present; any throw above
                    // aborts the whole deserialization.
                    feeds.add(remoteRide);
                    break;
                case FEED_TYPE_CHALLENGE:
                    // id, total_rides and links.banner_url are required.
                    JsonObject challenge = feedObject.getAsJsonObject(FEED_TYPE_CHALLENGE);
                    JsonObject linksChallenge = challenge.getAsJsonObject("links");
                    FeedChallenge feedChallenge = new FeedChallenge();
                    feedChallenge.setId(challenge.get("id").getAsLong());
                    feedChallenge.setTotalRides(challenge.get("total_rides").getAsInt());
                    feedChallenge.setBannerUrl(linksChallenge.get("banner_url").getAsString());
                    // name tolerates both absence and null. description must be present, and only
                    // a JSON null maps to an empty string.
                    feedChallenge.setName(challenge.get("name") != null && !challenge.get("name").isJsonNull() ? challenge.get("name").getAsString() : "");
                    feedChallenge.setDescription(!challenge.get("description").isJsonNull() ? challenge.get("description").getAsString() : "");
                    // challenge_type_id and total_members are optional and keep the FeedChallenge
                    // defaults when missing or null.
                    if(challenge.has("challenge_type_id") && !challenge.get("challenge_type_id").isJsonNull()) {
                        feedChallenge.setChallengeTypeId(challenge.get("challenge_type_id").getAsInt());
                    }
                    if(challenge.has("total_members") && !challenge.get("total_members").isJsonNull()) {
                        feedChallenge.setTotalMembers(challenge.get("total_members").getAsInt());
                    }
                    feeds.add(feedChallenge);
                    break;
                case FEED_TYPE_ARTICLE:
                    JsonObject article = feedObject.getAsJsonObject(FEED_TYPE_ARTICLE);
                    // Parsing is delegated to the context, so whatever adapter the calling Gson
                    // holds for FeedArticle applies, or Gson's default reflective mapping if none
                    // is registered.
                    FeedArticle feedArticle = context.deserialize(article, FeedArticle.class);
                    feeds.add(feedArticle);
                    break;
                case FEED_TYPE_COMMUNITIES:
                    // Each array entry wraps its community under recommended_community. All of
                    // them together become a single feed item.
                    JsonArray communitiesArray = feedObject.getAsJsonArray(FEED_TYPE_COMMUNITIES);
                    ArrayList<Community> communities = new ArrayList<>();
                    for (JsonElement jsonElement1 : communitiesArray) {
                        JsonObject object = jsonElement1.getAsJsonObject().getAsJsonObject("recommended_community");
                        JsonObject links2 = object.getAsJsonObject("links");
                        Community community = new Community();
                        community.setId(object.get("id").getAsLong());
                        // id, description, title and both link URLs are required. The
                        // total_members and total_rides keys must exist, and only their JSON null
                        // values are skipped.
                        community.setDescription(object.get("description").getAsString());
                        community.setLogoUrl(links2.get("avatar_url").getAsString());
                        community.setTitle(object.get("title").getAsString());
                        community.setBannerUrl(links2.get("banner_url").getAsString());
                        if (!object.get("total_members").isJsonNull())
                            community.setMembersCount(object.get("total_members").getAsInt());
                        if (!object.get("total_rides").isJsonNull())
                            community.setRoutesCount(object.get("total_rides").getAsInt());
                        communities.add(community);
                    }
                    // The collection also receives the list size, e.g. 4 for four parsed
                    // communities.
                    feeds.add(new CommunityCollection(communities, communities.size()));
                    break;
                case FEED_TYPE_USERS:
                    JsonArray usersArray = feedObject.getAsJsonArray(FEED_TYPE_USERS);
                    ArrayList<FeedUser> feedUsers = new ArrayList<>();
                    for (JsonElement jsonElement1 : usersArray) {
                        // Users are wrapped the same way, under recommended_user. id, full_name
                        // and links.avatar_url are required, while total distance and ride count
                        // are optional.
                        JsonObject object = jsonElement1.getAsJsonObject().getAsJsonObject("recommended_user");
                        JsonObject links2 = object.getAsJsonObject("links");
                        FeedUser feedUser = new FeedUser();
                        feedUser.setId(object.get("id").getAsLong());
                        feedUser.setAvatarUrl(links2.get("avatar_url").getAsString());
                        feedUser.setFullName(object.get("full_name").getAsString());
                        if(object.has("total_ride_distance") && !object.get("total_ride_distance").isJsonNull()) {
                            feedUser.setTotalDistance(object.get("total_ride_distance").getAsFloat());
                        }
                        if(object.has("total_rides") && !object.get("total_rides").isJsonNull()) {
                            feedUser.setTotalRides(object.get("total_rides").getAsInt());
                        }
                        feedUsers.add(feedUser);
                    }
                    // All recommended users in this item become one collection entry.
                    feeds.add(new FriendCollection(feedUsers));
                    break;
            }
        }

        // Items keep the order of the data array, with skipped types simply absent.
        return new FeedCollection(feeds);
    }
}
