/*
 * Represents a friend as a feed item of type 6. Gson fills it from the annotated JSON keys, and it
 * is Serializable, so it can be stored or passed as a whole.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Friend implements Feed, Serializable {

    @SerializedName("id")
    public long id;

    @SerializedName("firstname")
    public String firstName;

    @SerializedName("lastname")
    public String lastName;

    @SerializedName("avatar_thumb_url")
    public String avatarThumb;

    @SerializedName("rides_count")
    public int ridesCount;

    @SerializedName("distance")
    public double distance;

    @SerializedName("friendship_state")
    public String friendshipState;

    /**
     * A string as received; no date parsing happens here.
     */
    @SerializedName("last_route_date")
    public String lastRouteDate;

    @SerializedName("last_route_title")
    public String lastRouteTitle;

    @SerializedName("location")
    public String location;

    @SerializedName("time")
    public long time;

    /**
     * Has no JSON annotation, and nothing in this class sets it.
     */
    public boolean inGroup;

    public int getFeedType() {
        return 6;
    }

    public long getId() {
        return id;
    }
}
