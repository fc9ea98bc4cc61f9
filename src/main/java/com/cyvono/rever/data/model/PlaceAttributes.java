/*
 * Holds the attribute block of a place from the server, filled by Gson using the @SerializedName
 * keys. It covers both routes and points, so most fields apply to only one kind. Getters return
 * stored values directly, except the creator getters, which read through the nested
 * ContentCreator, and getLocation and getName, which choose between alternative fields.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class PlaceAttributes implements Serializable {

    @SerializedName("submitted_by_user")
    private PlaceAttributes.ContentCreator contentCreator;
    @SerializedName("is_favorited")
    private boolean isFavorited;
    private String title;
    private String description;
    @SerializedName("category_id")
    private int categoryId;
    @SerializedName("category_ids")
    private int[] categoryIds;
    @SerializedName("ride_distance")
    private long distance;
    @SerializedName("ride_time")
    private long rideTime;
    @SerializedName("cached_average_rating")
    private float rating;
    @SerializedName("likes_count")
    private int likesCount;
    @SerializedName("comments_count")
    private int commentsCount;
    private String duration;
    @SerializedName("route_id")
    private int routeId;
    @SerializedName("ride_start_point")
    private Location startLocation;
    private String address;
    private String name;
    @SerializedName("encoded_path")
    private String encodedPath;
    @SerializedName("point_id")
    private int pointId;
    private double[] location;
    @SerializedName("geo_location")
    private double[] geoLocation;
    private String url;
    @SerializedName("updated_at")
    private Date updateAt;
    private boolean curated;

    public String getAddress() {
        return address;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int[] getCategoryIds() {
        return categoryIds;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    /**
     * The three creator getters return null, or -1 for the id, when the submitted_by_user object
     * is absent.
     */
    public String getCreatorAvatarUrl() {
        return contentCreator != null ? contentCreator.getAvatarUrl() : null;
    }

    public long getCreatorId() {
        return contentCreator != null ? contentCreator.getId() : -1;
    }

    public String getCreatorName() {
        return contentCreator != null ? contentCreator.getFullName() : null;
    }

    /**
     * Needs updated_at to have been present, or a NullPointerException is thrown. The result is
     * milliseconds since the epoch.
     */
    public long getDateUpdateAt() {
        return updateAt.getTime();
    }

    public String getDescription() {
        return description;
    }

    public long getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public String getEncodedPath() {
        return encodedPath;
    }

    public double[] getGeoLocation() {
        return geoLocation;
    }

    public int getLikesCount() {
        return likesCount;
    }

    /**
     * Prefers location, read as [lat, lon]. geo_location is read the other way round, as [lon,
     * lat], so {-122.4, 37.8} becomes lat 37.8, lon -122.4. A new Location is built on each call,
     * null is returned when neither array is set, and the array used needs two entries.
     */
    public PlaceAttributes.Location getLocation() {
        if (location == null) {
            if (geoLocation == null) return null;
            else return new Location(geoLocation[1], geoLocation[0]);
        } else {
            return new Location(location[0], location[1]);
        }
    }

    /**
     * Falls back to title when no name was sent.
     */
    public String getName() {
        return name == null ? title : name;
    }

    public int getPointId() {
        return pointId;
    }

    public float getRating() {
        return rating;
    }

    public long getRideTime() {
        return rideTime;
    }

    public int getRouteId() {
        return routeId;
    }

    public Location getStartLocation() {
        return startLocation;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCurated() {
        return curated;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    /**
     * The two counts and the curated flag are the only attributes that can be changed after
     * parsing.
     */
    public void setCommentsCount(int count) {
        commentsCount = count;
    }

    public void setCurated(boolean curated) {
        this.curated = curated;
    }

    public void setLikesCount(int count) {
        likesCount = count;
    }

    /**
     * Maps the submitted_by_user object. Its getters are package-private, so outside code reaches
     * them through the creator getters above.
     */
    public static class ContentCreator implements Serializable {

        @SerializedName("full_name")
        private String creatorName;
        @SerializedName("id")
        private long creatorId;
        @SerializedName("avatar_url")
        private String creatorAvatarUrl;

        String getAvatarUrl() {
            return creatorAvatarUrl;
        }

        long getId() {
            return creatorId;
        }

        String getFullName() {
            return creatorName;
        }
    }

    @SuppressWarnings("unused")
    public static class Location implements Serializable {

        private double lat;
        private double lon;

        public Location() {
        }

        public Location(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
