/*
 * Gson deserializer that builds a Community from a JSON object holding a "data" object. The id and
 * an optional geo location come from "data" itself, most fields from "data.attributes", counts and
 * membership flags from "data.meta", and image URLs from "data.links". The id, the title, and the
 * "attributes" and "meta" objects are required, and a missing one throws. Optional fields are set
 * only when present and not JSON null, so the model keeps its own defaults otherwise.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.data.model.Community;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Deserializes a JSON string into a {@link Community}
 */
class CommunityDeserializer implements JsonDeserializer<Community> {

    @Override
    public Community deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        Community community = new Community();

        JsonObject jsonObject = json.getAsJsonObject();
        // Gson's getAsJsonObject(name) returns null for an absent member and throws
        // ClassCastException for a member that is not an object, including JSON null.
        JsonObject dataObject = jsonObject.getAsJsonObject("data");
        JsonObject attributesObject = dataObject.getAsJsonObject("attributes");
        // "meta" is dereferenced unconditionally further down, so an absent "meta" throws
        // NullPointerException. An absent "links" is tolerated only because its reads sit inside
        // the catch at the end.
        JsonObject metaObject = dataObject.getAsJsonObject("meta");
        JsonObject linksObject = dataObject.getAsJsonObject("links");

        // The id is required: a missing "id" gives a NullPointerException, and a JSON null id
        // throws UnsupportedOperationException.
        community.setId(dataObject.get("id").getAsLong());

        // The geo location is read from "data", not from "attributes". It is set only when both
        // "lat" and "lon" are present and non-null, so one coordinate alone is ignored.
        if ((dataObject.get("community_geo_location") != null)
                && !dataObject.get("community_geo_location").isJsonNull()) {
            final JsonObject jsonGeoLocation = dataObject.get("community_geo_location").getAsJsonObject();
            JsonElement jsonLat = jsonGeoLocation.get("lat");
            JsonElement jsonLon = jsonGeoLocation.get("lon");
            if (jsonLat != null && !jsonLat.isJsonNull() && jsonLon != null && !jsonLon.isJsonNull()) {
                double lat = jsonLat.getAsDouble();
                double lon = jsonLon.getAsDouble();
                community.setGeoLocation(lat, lon);
            }
        }

        // The title is required, with no presence check, unlike description and location below.
        community.setTitle(attributesObject.get("title").getAsString());
        if ((attributesObject.get("description") != null) && !attributesObject.get("description").isJsonNull()) {
            community.setDescription(attributesObject.get("description").getAsString());
        }
        if ((attributesObject.get("location") != null) && !attributesObject.get("location").isJsonNull()) {
            community.setLocation(attributesObject.get("location").getAsString());
        }

        // "attributes.members_count" wins over "meta.approved_members_count". For example, a null
        // members_count and an approved count of 12 give 12. If neither is present,
        // setMembersCount is not called.
        if (attributesObject.has("members_count") && !attributesObject.get("members_count").isJsonNull()) {
            community.setMembersCount(attributesObject.get("members_count").getAsInt());
        } else if (metaObject.has("approved_members_count") && !metaObject.get("approved_members_count").isJsonNull()) {
            community.setMembersCount(metaObject.get("approved_members_count").getAsInt());
        }

        if (metaObject.has("waiting_members_count") && !metaObject.get("waiting_members_count").isJsonNull()) {
            community.setPendingMembersCount(metaObject.get("waiting_members_count").getAsInt());
        }

        if (attributesObject.has("routes_count") && !attributesObject.get("routes_count").isJsonNull()) {
            community.setRoutesCount(attributesObject.get("routes_count").getAsInt());
        }

        if (metaObject.has("is_joined") && !metaObject.get("is_joined").isJsonNull()) {
            community.setJoined(metaObject.get("is_joined").getAsBoolean());
        }

        if (metaObject.has("is_member") && !metaObject.get("is_member").isJsonNull()) {
            community.setIsMember(metaObject.get("is_member").getAsBoolean());
        }

        // The privacy id falls back to 1 when "privacy_id" is absent or JSON null.
        community.setPrivacyId(attributesObject.has("privacy_id") && !attributesObject.get("privacy_id").isJsonNull() ? attributesObject.get("privacy_id").getAsInt() : 1);

        if ((attributesObject.get("club_type_id") != null) && !attributesObject.get("club_type_id").isJsonNull()) {
            community.setClubTypeId(attributesObject.get("club_type_id").getAsInt());
        }

        if (attributesObject.has("owner_id") && !attributesObject.get("owner_id").isJsonNull()) {
            community.setOwnerId(attributesObject.get("owner_id").getAsLong());
        }

        // "supervisor_ids" is stored through setAdminIds. Every element must be numeric; a JSON
        // null element makes getAsLong throw and aborts the whole deserialization.
        if (attributesObject.has("supervisor_ids") && !attributesObject.get("supervisor_ids").isJsonNull()) {
            JsonArray jsonArray = attributesObject.getAsJsonArray("supervisor_ids");
            List<Long> ids = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                ids.add(jsonElement.getAsLong());
            }
            community.setAdminIds(ids);
        }

        if (attributesObject.has("tag_ids") && !attributesObject.get("tag_ids").isJsonNull()) {
            JsonArray jsonArray = attributesObject.getAsJsonArray("tag_ids");
            List<Integer> ids = new ArrayList<>();
            for (JsonElement jsonElement : jsonArray) {
                ids.add(jsonElement.getAsInt());
            }
            community.setTagIds(ids);
        }

        // Only stats entries whose title is exactly "total distance" are used, and the match is
        // case-sensitive. If several entries match, each one overwrites the previous one, so the
        // last one wins.
        if (attributesObject.has("stats") && !attributesObject.get("stats").isJsonNull()) {
            final JsonArray jsonStats = attributesObject.getAsJsonArray("stats");
            for (JsonElement jsonStat : jsonStats) {
                final JsonObject jsonStatObject = jsonStat.getAsJsonObject();
                if (jsonStatObject.has("title") && !jsonStatObject.get("title").isJsonNull() && jsonStatObject.get("title").getAsString().equals("total distance")
                        && jsonStatObject.has("value") && !jsonStatObject.get("value").isJsonNull()) {
                    long totalDistance = jsonStatObject.get("value").getAsLong();
                    community.setTotalDistance(totalDistance);
                }
            }
        }

        // Both URLs share one try block, so a missing or null "logo_medium_url" also skips the
        // banner. Any failure is only logged at debug level and the community is still returned.
        try {
            community.setLogoUrl(linksObject.get("logo_medium_url").getAsString());
            community.setBannerUrl(linksObject.get("banner_url").getAsString());
        } catch (Exception e) {
            Timber.d(e);
        }
        return community;
    }

}
