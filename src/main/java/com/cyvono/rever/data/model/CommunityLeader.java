/*
 * Models one leaderboard entry built from nested id, links and attributes objects. Its getters
 * flatten those objects, converting the string distance and id into numbers.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;
import com.cyvono.rever.utils.EmptyUtils;

@SuppressWarnings({"unused", "DefaultAnnotationParam"})
public class CommunityLeader {

    static public class Links {
        @SerializedName("avatar_thumb_url")
        public String avatarUrl;
    }

    static public class Attributes {
        public String name;
        @SerializedName("total_distance")
        public String distance;
        public String rank;
        public String location;
    }

    private String id;
    private Links links;
    private Attributes attributes;

    @SuppressWarnings("SpellCheckingInspection")
    public Double getDistance() {
        // When isStringEmpty reports the distance empty, the result is 0. Otherwise Double.valueOf
        // parses it, so "12.5" gives 12.5. Requires attributes to be non-null.
        return EmptyUtils.isStringEmpty(attributes.distance) ? 0 : Double.valueOf(attributes.distance);
    }

    public long getId() {
        // The id arrives as a string and is parsed to a long, so "42" gives 42; an empty id gives
        // 0.
        return EmptyUtils.isStringEmpty(id) ? 0 : Long.parseLong(id);
    }

    public String getLocation() {
        return attributes.location;
    }

    public String getName() {
        return attributes.name;
    }

    public String getProfilePic() {
        // Unlike the attribute getters, this one accepts a missing links object and returns null.
        return links == null ? null : links.avatarUrl;
    }

    public String getRank() {
        return attributes.rank;
    }

}
