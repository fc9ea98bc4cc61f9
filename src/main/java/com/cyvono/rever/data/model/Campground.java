/*
 * Plain holder for a campground's name, url, coordinates, thumbnail, review count and rating.
 */
package com.cyvono.rever.data.model;

public class Campground {
    public String name;
    public String url;
    public double lat;
    public double lng;
    public String thumb_url;
    public int reviewCount;
    public float rating;
}
