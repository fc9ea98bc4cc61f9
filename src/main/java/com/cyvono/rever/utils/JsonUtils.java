/*
 * Searches the "included" array of a Gson JsonObject for a user entry matched by id or a photo
 * entry matched by route_id. The return values differ: getRider gives null when "included" is
 * absent, and a Rider with null fields when nothing matches or a field is missing. getRoutePhoto
 * gives null in every failure case.
 */
package com.cyvono.rever.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class JsonUtils {
    public static Rider getRider(JsonObject jsonObject, long user_id) {
        try {
            JsonElement included = jsonObject.get("included");
            if (included == null || included.isJsonNull())
                return null;

            // Only NullPointerException and UnsupportedOperationException (a JSON null read as a
            // value) are caught. A non-array "included" or a non-object entry throws out of this
            // method.
            JsonArray includedArray = included.getAsJsonArray();
            for (JsonElement objectAny : includedArray) {
                JsonObject includedObject = objectAny.getAsJsonObject();
                // Gson's get returns null for a missing member, so an entry without "type" or "id"
                // throws an NPE. The catch then ends the whole search, even if a later entry would
                // match.
                if (includedObject.get("type").getAsString().equals("users"))
                    if (includedObject.get("id").getAsLong() == user_id) {
                        // Needs both attributes.full_name and links.avatar_url. A missing or
                        // JSON-null value for either makes the catch return Rider(null, null), so
                        // a Rider never has just one field set.
                        return new Rider(includedObject.get("attributes").getAsJsonObject().get("full_name").getAsString(), includedObject.get("links").getAsJsonObject().get("avatar_url").getAsString());
                    }
            }
        } catch (NullPointerException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return new Rider(null, null);
    }

    /**
     * Matches on attributes.route_id, not the entry's id, and returns image_large from the first
     * matching photo. As in getRider, a non-array "included" throws out of the method.
     */
    public static String getRoutePhoto(JsonObject jsonObject, long route_id) {
        try {
            JsonElement included = jsonObject.get("included");
            if (included == null || included.isJsonNull())
                return null;

            JsonArray includedArray = included.getAsJsonArray();
            for (JsonElement objectAny : includedArray) {
                JsonObject includedObject = objectAny.getAsJsonObject();
                if (includedObject.get("type").getAsString().equals("photos"))
                    if (includedObject.get("attributes").getAsJsonObject().get("route_id").getAsLong() == route_id) {
                        return includedObject.get("attributes").getAsJsonObject().get("image_large").getAsString();
                    }
            }
        } catch (NullPointerException | UnsupportedOperationException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holds a name and avatar URL, fixed at construction; either one may be null.
     */
    public static class Rider {
        private String avatarUrl;
        private String name;

        public Rider(String name, String avatarUrl) {
            this.name = name;
            this.avatarUrl = avatarUrl;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }
    }

}
