/*
 * Represents one resource from the server: an id, a type, attributes, relationships, links and
 * meta. The same shape is used for the photo resources nested under a place's relationships.
 * Besides the parsed fields, it carries a colour, a category id and a list of photo URLs that are
 * set after parsing.
 */
package com.cyvono.rever.data.model;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PlaceData implements Serializable {

    public static final String TYPE_ROUTE = "routes";
    public static final String TYPE_POINT = "points";
    public static final String POINT_PHOTOS = "point_photos";
    public static final String PHOTOS = "photos";
    private int id;
    private String type;
    private PlaceAttributes attributes;
    private PlaceRelationships relationships;
    private PlacePhotos links;
    private PlaceMetaData meta;
    @SerializedName("image_large")
    private String imageLarge;
    private String mapImage;

    /**
     * The field initializers set these defaults, black and -1, when the object is built through
     * its no-argument constructor.
     */
    public int _color = Color.BLACK;
    public int _categoryId = -1;
    private ArrayList<String> photos = new ArrayList<>();

    public void addPhoto(String url) {
        photos.add(url);
    }

    public PlaceAttributes getAttributes() {
        return attributes;
    }

    public int getId() {
        return id;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public PlaceMetaData getMeta() {
        return meta;
    }

    /**
     * Both relationship getters need relationships to be non-null, or they throw a
     * NullPointerException.
     */
    public ArrayList<PlaceData> getPhotoData() {
        return relationships.getPhotoData();
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    public PlacePhotos getPhotosLinks() {
        return links;
    }

    public ArrayList<DiscoveryTag> getTags()  {
        return relationships.getTags();
    }

    public String getType() {
        return type;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public static class PlaceMetaData implements Serializable {
        @SerializedName("is_liked")
        public boolean isLiked = false;
        @SerializedName("is_favorited")
        public boolean isFavorited = false;
    }
}
