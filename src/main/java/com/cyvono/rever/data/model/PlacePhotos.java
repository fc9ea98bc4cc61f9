/*
 * Holds the image URLs sent for a place, filled by Gson from the @SerializedName keys. mapImage is
 * read from mapbox_avatar_url and imagePath from cover_url.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class PlacePhotos implements Serializable {

    @SerializedName("cover_url")
    private String imagePath;
    @SerializedName("large")
    private String large;
    @SerializedName("large_avatar_url")
    private String large_avatar_url;
    @SerializedName("large_url")
    private String large_url;
    @SerializedName("mapbox_avatar_url")
    private String mapImage;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("route_photos_urls")
    private List<String> routePhotoUrls = new ArrayList<>();
    @SerializedName("point_photos_urls")
    private List<String> pointPhotoUrls = new ArrayList<>();

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Returns the first non-null of large, large_url and large_avatar_url, in that order, or null
     * when all three are missing. For example, when only large_avatar_url was sent, that URL is
     * returned.
     */
    public String getLarge() {
        return large != null ? large : (large_url != null ? large_url : (large_avatar_url != null ? large_avatar_url : null));
    }

    public String getMapImage() {
        return mapImage;
    }

    public List<String> getPointPhotoUrls() {
        return pointPhotoUrls;
    }

    public List<String> getRoutePhotoUrls() {
        return routePhotoUrls;
    }
}
