/*
 * Holds one route comment read by Gson from keys such as body, rating and user. It also serves as
 * a list row: the three-argument constructor builds a header entry whose body holds the header
 * text and whose two flags say which kind of header it is.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

public class Comment {
    @SerializedName("body")
    private String body;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private int id;

    @SerializedName("route_id")
    private int routeId;

    @SerializedName("rating")
    private int rating;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("user")
    private UserInfo user;

    @SerializedName("user_id")
    private int userId;

    /**
     * Both flags stay false for comments built from a body alone; only the header constructor sets
     * them.
     */
    public boolean isRatingsHeader = false;
    public boolean isUserRatingsHeader = false;

    public Comment(String body) {
        this.body = body;
    }

    /**
     * Sets only body and rating; id, routeId and userId stay 0, and the date strings and user stay
     * null.
     */
    public Comment(String body, int rating) {
        this.body = body;
        this.rating = rating;
    }

    public Comment(String header, boolean isRatingsHeader, boolean isUserRatingsHeader) {
        this.body = header;
        this.isRatingsHeader = isRatingsHeader;
        this.isUserRatingsHeader = isUserRatingsHeader;
    }

    public String getBody() {
        return body;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }

    public int getRouteId() {
        return routeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public UserInfo getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }
}
