/*
 * Serializable user profile mapped from JSON through Gson SerializedName keys. It covers identity,
 * location, media URLs, ride totals, counters, role and subscription details held as strings, and
 * a tag list. Several JSON names differ from the field names; for example avatar_url fills avatar
 * and following_count fills followings. A renamed field therefore keeps its key only while its
 * annotation stays.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class User implements Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("email")
    public String email;

    @SerializedName("fb_id")
    public String facebookId;

    @SerializedName("friendship_direction")
    public String friendshipDirection;

    @SerializedName("location")
    public String location;

    @SerializedName("avatar_url")
    public String avatar;

    @SerializedName("cover_photo_url")
    public String coverPhoto;

    @SerializedName("distance")
    public long distance;

    @SerializedName("total_time_in_seconds")
    public long totalTime;

    @SerializedName("time")
    public String time;

    @SerializedName("recent_ride")
    public String recentRide;

    @SerializedName("rides_count")
    public int ridesCount;

    @SerializedName("communities_count")
    public int communitiesCount;

    @SerializedName("bikes_count")
    public int bikesCount;

    @SerializedName("gear_count")
    public int gearsCount = 0;

    @SerializedName("followers_count")
    public int followers;

    @SerializedName("following_count")
    public int followings;

    @SerializedName("role")
    public String role;

    @SerializedName("subscription_source")
    public String subscriptionSource;

    @SerializedName("zip")
    public String zip;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("pro_preview_date")
    public String proPreviewDate;

    @SerializedName("subscribed_at")
    public String subscribedAt;

    /**
     * Starts empty, so a new User can be iterated without a null check.
     */
    @SerializedName("tags")
    public List<Tag> tags = new ArrayList<>();

    /**
     * Joins the names with one space and does not check for null, so first name "A" with no last
     * name gives "A null".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
