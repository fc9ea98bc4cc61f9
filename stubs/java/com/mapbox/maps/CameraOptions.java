// Stand-in for com.mapbox.maps.CameraOptions (Mapbox Maps SDK v10): the camera fields to change; null leaves one as is.
package com.mapbox.maps;

import com.mapbox.geojson.Point;
import java.util.Objects;

public final class CameraOptions {
    private final Point center; private final EdgeInsets padding; private final ScreenCoordinate anchor;
    private final Double zoom, bearing, pitch;

    public CameraOptions(Point center, EdgeInsets padding, ScreenCoordinate anchor, Double zoom, Double bearing, Double pitch) {
        this.center = center; this.padding = padding; this.anchor = anchor; this.zoom = zoom; this.bearing = bearing; this.pitch = pitch;
    }
    public Point getCenter() { return center; }
    public EdgeInsets getPadding() { return padding; }
    public ScreenCoordinate getAnchor() { return anchor; }
    public Double getZoom() { return zoom; }
    public Double getBearing() { return bearing; }
    public Double getPitch() { return pitch; }
    public Builder toBuilder() { return new Builder().center(center).padding(padding).anchor(anchor).zoom(zoom).bearing(bearing).pitch(pitch); }

    @Override public boolean equals(Object o) {
        if (!(o instanceof CameraOptions)) return false;
        CameraOptions c = (CameraOptions) o;
        return Objects.equals(center, c.center) && Objects.equals(padding, c.padding) && Objects.equals(anchor, c.anchor)
                && Objects.equals(zoom, c.zoom) && Objects.equals(bearing, c.bearing) && Objects.equals(pitch, c.pitch);
    }
    @Override public int hashCode() { return Objects.hash(center, padding, anchor, zoom, bearing, pitch); }
    @Override public String toString() { return "CameraOptions(center=" + center + ", zoom=" + zoom + ", bearing=" + bearing + ", pitch=" + pitch + ")"; }

    public static final class Builder {
        private Point center; private EdgeInsets padding; private ScreenCoordinate anchor; private Double zoom, bearing, pitch;
        public Builder center(Point v) { center = v; return this; }
        public Builder padding(EdgeInsets v) { padding = v; return this; }
        public Builder anchor(ScreenCoordinate v) { anchor = v; return this; }
        public Builder zoom(Double v) { zoom = v; return this; }
        public Builder bearing(Double v) { bearing = v; return this; }
        public Builder pitch(Double v) { pitch = v; return this; }
        public CameraOptions build() { return new CameraOptions(center, padding, anchor, zoom, bearing, pitch); }
    }
}
