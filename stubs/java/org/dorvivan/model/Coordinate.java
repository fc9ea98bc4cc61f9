// Stand-in for the PDF library's Coordinate (org.dorvivan.model): one geographic point of a georeferenced page.
package org.dorvivan.model;

public class Coordinate {
    private final double latitude, longitude;

    public Coordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
}
