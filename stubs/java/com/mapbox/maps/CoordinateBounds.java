// Stand-in for com.mapbox.maps.CoordinateBounds (Mapbox Maps SDK v10).
package com.mapbox.maps;

import com.mapbox.geojson.Point;
import java.util.Objects;

public final class CoordinateBounds {
    private final Point southwest, northeast; private final boolean infiniteBounds;
    public CoordinateBounds(Point southwest, Point northeast) { this(southwest, northeast, false); }
    public CoordinateBounds(Point southwest, Point northeast, boolean infiniteBounds) {
        this.southwest = southwest; this.northeast = northeast; this.infiniteBounds = infiniteBounds;
    }
    public Point getSouthwest() { return southwest; }
    public Point getNortheast() { return northeast; }
    public boolean getInfiniteBounds() { return infiniteBounds; }
    public double south() { return southwest.latitude(); }
    public double west() { return southwest.longitude(); }
    public double north() { return northeast.latitude(); }
    public double east() { return northeast.longitude(); }
    public Point northwest() { return Point.fromLngLat(west(), north()); }
    public Point southeast() { return Point.fromLngLat(east(), south()); }
    public Point center() { return Point.fromLngLat((west() + east()) / 2, (south() + north()) / 2); }
    public double longitudeSpan() { return Math.abs(east() - west()); }
    public double latitudeSpan() { return Math.abs(north() - south()); }
    public boolean isEmpty() { return longitudeSpan() == 0 || latitudeSpan() == 0; }
    public CoordinateBounds extend(Point p) {
        return new CoordinateBounds(Point.fromLngLat(Math.min(west(), p.longitude()), Math.min(south(), p.latitude())),
                Point.fromLngLat(Math.max(east(), p.longitude()), Math.max(north(), p.latitude())), infiniteBounds);
    }
    public static CoordinateBounds world() { return new CoordinateBounds(Point.fromLngLat(-180, -90), Point.fromLngLat(180, 90)); }
    public static CoordinateBounds singleton(Point p) { return new CoordinateBounds(p, p); }

    @Override public boolean equals(Object o) {
        return o instanceof CoordinateBounds && Objects.equals(southwest, ((CoordinateBounds) o).southwest)
                && Objects.equals(northeast, ((CoordinateBounds) o).northeast) && infiniteBounds == ((CoordinateBounds) o).infiniteBounds;
    }
    @Override public int hashCode() { return Objects.hash(southwest, northeast, infiniteBounds); }
    @Override public String toString() { return "CoordinateBounds(southwest=" + southwest + ", northeast=" + northeast + ")"; }
}
