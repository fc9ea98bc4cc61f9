/*
 * Gson target for a rating returned by the server. It maps id, user_id, route_id and rating onto
 * read-only fields, each of which stays 0 when its key is absent.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class RatingsResponse {
    @SerializedName("id")
    private long id;
    @SerializedName("user_id")
    private long user_id;
    @SerializedName("route_id")
    private long routeId;
    @SerializedName("rating")
    private int rating;

    public long getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getUser_id() {
        return user_id;
    }
}
