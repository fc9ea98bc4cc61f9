/*
 * Wraps a place's related photos and tags, each nested under a data list as in the server's JSON.
 */
package com.cyvono.rever.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class PlaceRelationships implements Serializable {

    private PointPhotos photos;
    @SerializedName("point_photos")
    private PointPhotos pointPhotos;
    private TagCollection tags;

    public ArrayList<PlaceData> getPhotoData() {
        // point_photos takes precedence over photos. When neither is present a new empty list is
        // returned, so adding to it changes nothing stored here.
        return pointPhotos != null ? pointPhotos.data : (photos != null ? photos.data : new ArrayList<>());
    }

    public ArrayList<DiscoveryTag> getTags() {
        return tags != null ? tags.data : new ArrayList<>();
    }

    private class TagCollection implements Serializable {
        ArrayList<DiscoveryTag> data;
    }

    private class PointPhotos implements Serializable {
        ArrayList<PlaceData> data;
    }
}
