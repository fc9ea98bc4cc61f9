/*
 * Immutable request body that Gson writes as id and rating, so the route id goes out under the key
 * id.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class RatingsPost {
    @SerializedName("id")
    private final long routeId;
    @SerializedName("rating")
    private final int rating;

    public RatingsPost(long routeId, int rating) {
        this.routeId = routeId;
        this.rating = rating;
    }

    public int getRating() {
        return rating;
    }

    public long getRouteId() {
        return routeId;
    }
}
