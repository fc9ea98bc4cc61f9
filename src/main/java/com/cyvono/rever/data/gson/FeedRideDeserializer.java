/*
 * Turns a ride-feed response into a FeedRideCollection of FeedRide models plus a total count. The
 * response's "data" may be an array of ride records or a single record. deserialize first turns
 * "data" into something it can iterate over, then takes the count from meta.pagination.total_count
 * when that can be read. It then copies each record's attributes, meta and links into a new
 * FeedRide, using defaults or skipping fields that are absent. The shared static df parses
 * "ride_date" and "updated_at" inside synchronized blocks, because a SimpleDateFormat instance is
 * not thread-safe.
 */
package com.cyvono.rever.data.gson;

import android.location.Location;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.FeedRide;
import com.cyvono.rever.data.model.FeedRideCollection;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.JsonUtils;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class FeedRideDeserializer implements JsonDeserializer<FeedRideCollection> {

  /**
   * The trailing Z is quoted, so it is matched as a literal character and not read as a zone
   * offset, which is why the static block sets the zone to UTC; Locale.US keeps digit and field
   * parsing independent of the device locale.
   */
  private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

  static {
    df.setTimeZone(TimeZone.getTimeZone("UTC"));
  }

  @Override
  public FeedRideCollection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

    int totalCount = 0;
    ArrayList<FeedRide> rides = new ArrayList<>();
    JsonObject jsonObject = (JsonObject) json;
    Iterable<JsonElement> arr;
    // "data" must be present: if it is missing, get returns null and this call fails before any
    // ride is read.
    if (jsonObject.get("data").isJsonArray()) {
      JsonArray jsonArray = jsonObject.get("data").getAsJsonArray();
      totalCount = jsonArray.size();
      arr = jsonArray;
    } else {
      // A single object is wrapped in a one-element list so the loop below handles both response
      // shapes alike; the local count is then 1.
      arr = new ArrayList<>();
      ((ArrayList<JsonElement>) arr).add(jsonObject.get("data"));
      totalCount = 1;
    }

    if (jsonObject.has("meta")) {
      try {
        // A readable total overrides the local count, e.g. a page of 20 items with total_count 134
        // yields 134; any failure along this chain (no pagination, non-numeric value) is only
        // logged and keeps the local count.
        totalCount = jsonObject.get("meta").getAsJsonObject().get("pagination").getAsJsonObject().get("total_count").getAsInt();
      } catch (Exception e) {
        Timber.d(e);
      }
    }

    for (JsonElement jitem : arr) {

      FeedRide m = new FeedRide();

      // Each record must have "id", "attributes", "meta" and "links"; a missing one throws out of
      // deserialize.
      JsonObject jitemRoot = jitem.getAsJsonObject();
      m.setRemoteId(jitemRoot.get("id").getAsLong());

      JsonObject attributes = jitemRoot.get("attributes").getAsJsonObject();
      JsonObject meta = jitemRoot.get("meta").getAsJsonObject();
      JsonObject links = jitemRoot.get("links").getAsJsonObject();

      // Order of precedence is avatar_url, then mapbox_avatar_url, then large_avatar_url; the
      // first non-null one is passed to Common.getNewMapBoxUrl with 608 by 358, and if none is
      // usable no map image is set.
      if (links.get("avatar_url") != null && !links.get("avatar_url").isJsonNull()){
        m.setMapImageUrl(Common.getNewMapBoxUrl(links.get("avatar_url").getAsString(), 608, 358));
      }else if (links.get("mapbox_avatar_url") != null && !links.get("mapbox_avatar_url").isJsonNull()){
        m.setMapImageUrl(Common.getNewMapBoxUrl(links.get("mapbox_avatar_url").getAsString(), 608, 358));
      }else if (links.get("large_avatar_url") != null && !links.get("large_avatar_url").isJsonNull()){
        m.setMapImageUrl(Common.getNewMapBoxUrl(links.get("large_avatar_url").getAsString(), 608, 358));
      }

      m.setCommentsCount(meta.get("comments_count").getAsInt());

      m.setDistance(attributes.get("ride_distance") != null ? attributes.get("ride_distance").getAsDouble() : 0);

      // If the date text does not match df, the ParseException is only printed and the ride keeps
      // a null date.
      Date rideDate = null;
      try {
        synchronized (df) {
          rideDate = df.parse(attributes.get("ride_date").getAsString());
        }
      } catch (ParseException e) {
        e.printStackTrace();
      }

      m.setRideDate(rideDate);

      m.setDuration(attributes.get("ride_time") != null ? attributes.get("ride_time").getAsLong() : 0);
      // The distance string is the raw JSON value as text, e.g. 12.5 gives "12.5", alongside the
      // numeric distance set above.
      if (attributes.get("ride_distance") != null) {
        m.setDistanceString(attributes.get("ride_distance").getAsString());
      }

      if (attributes.get("duration") != null && !attributes.get("duration").isJsonNull()){
        m.setDurationString(attributes.get("duration").getAsString());
      }

      if (attributes.has("average_speed") && !attributes.get("average_speed").isJsonNull()){
        m.setSpeed(attributes.get("average_speed").getAsFloat());
      }

      if (attributes.has("privacy_id") && !attributes.get("privacy_id").isJsonNull()){
        m.setPrivacyId(attributes.get("privacy_id").getAsInt());
      }

      // An absent key sets NaN, while a key present with JSON null leaves max speed unset, so the
      // two cases stay distinguishable.
      if (attributes.has("max_speed")){
        if (!attributes.get("max_speed").isJsonNull()) m.setMaxSpeed(attributes.get("max_speed").getAsFloat());
      }else {
        m.setMaxSpeed(Float.NaN);
      }

      if (meta.has("likes_count")){
        m.setLikesCount(meta.get("likes_count").getAsInt());
      }

      if (meta.has("is_liked")){
        m.setLiked(meta.get("is_liked").getAsBoolean());
      }

      // Runs after likes_count, so reactions_count wins when both are present.
      if (attributes.has("reactions_count") && !attributes.get("reactions_count").isJsonNull()){
        m.setLikesCount(attributes.get("reactions_count").getAsInt());
      }

      if (attributes.has("reactions")  && !attributes.get("reactions").isJsonNull()){
        ArrayList<String> topReactions = new ArrayList<String>();
        for (JsonElement reaction : attributes.getAsJsonArray("reactions")) topReactions.add(reaction.getAsString());
        m.setTopReactions(topReactions);
      }

      // This overrides is_liked: a non-empty list stores its first entry as the reaction type and
      // marks the ride liked; an empty list marks it not liked.
      if (meta.has("user_reactions")  && !meta.get("user_reactions").isJsonNull()){
        JsonArray userReactions = meta.getAsJsonArray("user_reactions");
        if (userReactions.size() > 0){
          m.setReactionType(userReactions.get(0).getAsString());
          m.setLiked(true);
        }else m.setLiked(false);
      }

      if (meta.has("is_favorited")){
        m.setFavorited(meta.get("is_favorited").getAsBoolean());
      }

      m.setTitle(attributes.get("title").getAsString());

      try {
        // The rider is looked up in the whole response object, not in this record, using the
        // record's user_id; a NullPointerException here is printed and leaves rider name and
        // avatar unset.
        JsonUtils.Rider rider = JsonUtils.getRider(jsonObject, attributes.get("user_id").getAsInt());
        if (rider != null) {
          m.setRiderName(rider.getName());
          m.setUserAvatarUrl(rider.getAvatarUrl());
        }
      } catch (NullPointerException e){
        e.printStackTrace();
      }

      // Accepts either the df text form or a plain number of seconds, e.g. 1500 becomes a Date of
      // 1,500,000 ms.
      Date updatedAt = null;
      try {
        synchronized (df) {
          updatedAt = df.parse(attributes.get("updated_at").getAsString());
        }
      } catch (ParseException e) {
        // fall back to epoch seconds
        updatedAt = new Date(attributes.get("updated_at").getAsLong()*1000);
        e.printStackTrace();
      }

      m.setUpdatedAt(updatedAt);

      // surface_id and user_bike_id fall back to 0 when the key is absent or JSON null.
      m.setSurfaceId(attributes.get("surface_id") != null  && !attributes.get("surface_id").isJsonNull()? attributes.get("surface_id").getAsInt() : 0);

      //may not be present
      m.setUserBikeId(attributes.get("user_bike_id") != null  && !attributes.get("user_bike_id").isJsonNull()? attributes.get("user_bike_id").getAsInt() : 0);

      //may not be present
      if (attributes.has("alt_bike_type_id") && !attributes.get("alt_bike_type_id").isJsonNull()) {
        // alt_bike_type_id takes priority over bike_type_id; with neither usable, the bike type is
        // left unset.
        m.setBikeTypeId(attributes.get("alt_bike_type_id").getAsInt());
      } else if (attributes.has("bike_type_id") && !attributes.get("bike_type_id").isJsonNull()) {
        m.setBikeTypeId(attributes.get("bike_type_id").getAsInt());
      }

      //may not be present
      if (attributes.has("completed")  && !attributes.get("completed").isJsonNull()){m.setCompleted(attributes.get("completed").getAsBoolean());}
      // Each routing flag is set only when its key is present and non-null, otherwise the model
      // keeps its own default.
      if (attributes.has("twisty_route")  && !attributes.get("twisty_route").isJsonNull()){m.setTwistyRoute(attributes.get("twisty_route").getAsBoolean());}
      if (attributes.has("map_matching")  && !attributes.get("map_matching").isJsonNull()){m.setMapMatchRoute(attributes.get("map_matching").getAsBoolean());}
      if (attributes.has("map_match_steps")  && !attributes.get("map_match_steps").isJsonNull()){m.setMapMatchSteps(attributes.get("map_match_steps").getAsBoolean());}

      if (attributes.has("avoid_highways")  && !attributes.get("avoid_highways").isJsonNull()){m.setAvoidHighways(attributes.get("avoid_highways").getAsBoolean());}
      if (attributes.has("avoid_tolls")  && !attributes.get("avoid_tolls").isJsonNull()){m.setAvoidTolls(attributes.get("avoid_tolls").getAsBoolean());}
      if (attributes.has("avoid_ferries")  && !attributes.get("avoid_ferries").isJsonNull()){m.setAvoidFerries(attributes.get("avoid_ferries").getAsBoolean());}

      // Only latitude and longitude are set on a Location with an empty provider name; a failure
      // reading the numbers is logged and the start point stays unset.
      if (attributes.has("ride_start_point")) {
        JsonElement startObj = attributes.get("ride_start_point");
        JsonObject startObjJsonObject = startObj.getAsJsonObject();
        if (startObjJsonObject.has("lat") && startObjJsonObject.has("lon")){
          try {
            double lat = startObjJsonObject.get("lat").getAsDouble();
            double lon = startObjJsonObject.get("lon").getAsDouble();
            Location location = new Location("");
            location.setLatitude(lat);
            location.setLongitude(lon);
            m.setStartPoint(location);
          }catch (Exception e){
            Timber.e(e, "Error reading ride_start_point");
          }
        }
      }

      // Same handling as the start point: needs both "lat" and "lon", and on error the finish
      // point stays unset.
      if (attributes.has("ride_finish_point")) {
        JsonElement finishObj = attributes.get("ride_finish_point");
        JsonObject finishObjJsonObject = finishObj.getAsJsonObject();
        if (finishObjJsonObject.has("lat") && finishObjJsonObject.has("lon")){
          try {
            double lat = finishObjJsonObject.get("lat").getAsDouble();
            double lon = finishObjJsonObject.get("lon").getAsDouble();
            Location location = new Location("");
            location.setLatitude(lat);
            location.setLongitude(lon);
            m.setFinishPoint(location);
          }catch (Exception e){
            Timber.e(e, "Error reading ride_finish_point");
          }
        }
      }

      rides.add(m);

    }

    // totalCount can be larger than rides.size() when the server reports a pagination total.
    return new FeedRideCollection(rides, totalCount);
  }



}
