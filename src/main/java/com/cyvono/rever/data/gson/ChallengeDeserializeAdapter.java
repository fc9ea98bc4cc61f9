/*
 * Builds a single Challenge from a JSON object whose fields may be absent or JSON null. Only "id"
 * is required; nearly every other field falls back to an empty string, zero, false or null instead
 * of throwing. Dates are tried first with a UTC pattern ending in a literal Z, then with a pattern
 * that reads a numeric offset. Two alternative keys are accepted for both the challenge measure
 * and the joined flag. The result is stamped with the current account's id, tying it to whoever is
 * signed in when parsing runs.
 */
package com.cyvono.rever.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.Challenge;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class ChallengeDeserializeAdapter implements JsonDeserializer<Challenge> {
    /**
     * Parses timestamps ending in a literal Z, such as 2000-01-01T10:00:00.000Z. The Z is matched
     * as text rather than read as a zone, which is why the static block sets UTC on this
     * formatter.
     */
    private static final DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
    /**
     * Fallback for timestamps ending in a numeric offset such as +0200. The Z pattern letter
     * parses that offset from the text, so no time zone is set here.
     */
    private static final DateFormat df2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);

    static {
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public Challenge deserialize(final JsonElement je, final Type type, JsonDeserializationContext jdc) throws JsonParseException {
        final JsonObject jsonObject = (JsonObject) je;

        final Challenge game = new Challenge();
        game.remoteId = jsonObject.get("id").getAsLong();
        game.name = (jsonObject.get("name") != null && !jsonObject.get("name").isJsonNull()) ? jsonObject.get("name").getAsString() : "";
        Date startDate;
        try {
            // SimpleDateFormat keeps mutable parse state and these formatters are static and
            // shared, so each parse locks the formatter it uses.
            synchronized (df) {
                startDate = jsonObject.get("start_at") != null && !jsonObject.get("start_at").isJsonNull() ? df.parse(jsonObject.get("start_at").getAsString()) : null;
            }
        } catch (ParseException e) {
            try {
                synchronized (df2) {
                    startDate = jsonObject.get("start_at") != null && !jsonObject.get("start_at").isJsonNull() ? df2.parse(jsonObject.get("start_at").getAsString()) : null;
                }
            } catch (ParseException e1) {
                startDate = null;
                e1.printStackTrace();
            }
        }
        game.startAt = startDate;
        try {
            synchronized (df) {
                game.endAt = jsonObject.get("end_at") != null && !jsonObject.get("end_at").isJsonNull() ? df.parse(jsonObject.get("end_at").getAsString()) : null;
            }
        } catch (ParseException e) {
            try {
                synchronized (df2) {
                    game.endAt = jsonObject.get("end_at") != null && !jsonObject.get("end_at").isJsonNull() ? df2.parse(jsonObject.get("end_at").getAsString()) : null;
                }
            } catch (ParseException e1) {
                game.endAt = null;
                e1.printStackTrace();
            }
        }
        // An absent or null "featured" value yields false rather than an error.
        game.featured = jsonObject.get("featured") != null && !jsonObject.get("featured").isJsonNull() && jsonObject.get("featured").getAsBoolean();
        game.prize = jsonObject.get("prize") != null && !jsonObject.get("prize").isJsonNull() ? jsonObject.get("prize").getAsString() : "";
        game.rules = jsonObject.get("rules") != null && !jsonObject.get("rules").isJsonNull() ? jsonObject.get("rules").getAsString() : "";
        game.bannerUrl = jsonObject.get("banner_img_url") != null && !jsonObject.get("banner_img_url").isJsonNull() ? jsonObject.get("banner_img_url").getAsString() : "";
        game.avatarUrl = jsonObject.get("avatar_img_url") != null && !jsonObject.get("avatar_img_url").isJsonNull() ? jsonObject.get("avatar_img_url").getAsString() : "";
        game.avatarMainUrl = jsonObject.get("avatar_url") != null && !jsonObject.get("avatar_url").isJsonNull() ? jsonObject.get("avatar_url").getAsString() : "";
        game.description = jsonObject.get("description") != null && !jsonObject.get("description").isJsonNull() ? jsonObject.get("description").getAsString() : "";
        game.totalDistance = jsonObject.get("total_distance") != null && !jsonObject.get("total_distance").isJsonNull() ? jsonObject.get("total_distance").getAsLong() : 0;
        game.totalRoutes = jsonObject.get("total_routes") != null && !jsonObject.get("total_routes").isJsonNull() ? jsonObject.get("total_routes").getAsLong() : 0;
        game.totalRanks = jsonObject.get("total_ranks") != null && !jsonObject.get("total_ranks").isJsonNull() ? jsonObject.get("total_ranks").getAsLong() : 0;
        // Some payloads give the measure as text. Otherwise type_id is mapped: 1 gives "distance"
        // and any other value, such as 2, gives "poi". If neither key is present, the field keeps
        // its default.
        if (jsonObject.get("challenge_type_measure") != null && !jsonObject.get("challenge_type_measure").isJsonNull()) {
            game.challengeTypeMeasure = jsonObject.get("challenge_type_measure").getAsString();
        } else if (jsonObject.get("type_id") != null && !jsonObject.get("type_id").isJsonNull()) {
            game.challengeTypeMeasure = jsonObject.get("type_id").getAsInt() == 1 ? "distance" : "poi";
        }

        // "joined" takes precedence over "is_joined" when both are present; if neither is, the
        // field keeps its default.
        if (jsonObject.get("joined") != null && !jsonObject.get("joined").isJsonNull()) {
            game.joined = jsonObject.get("joined").getAsBoolean();
        } else if (jsonObject.get("is_joined") != null && !jsonObject.get("is_joined").isJsonNull()) {
            game.joined = jsonObject.get("is_joined").getAsBoolean();
        }

        // The user id comes from the account manager at parse time, not from the JSON.
        game.userId = ReverApp.getInstance().getAccountManager().getMyId();
        return game;
    }
}
