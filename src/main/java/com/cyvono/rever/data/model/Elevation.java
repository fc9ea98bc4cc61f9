/*
 * Plain mutable holder for one point's alt, lat and lng values as doubles.
 */
package com.cyvono.rever.data.model;

public class Elevation {
    public double alt;
    public double lat;
    public double lng;
}
