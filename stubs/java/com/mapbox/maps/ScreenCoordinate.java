// Stand-in for com.mapbox.maps.ScreenCoordinate (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class ScreenCoordinate {
    private final double x, y;
    public ScreenCoordinate(double x, double y) { this.x = x; this.y = y; }
    public double getX() { return x; }
    public double getY() { return y; }
    @Override public boolean equals(Object o) { return o instanceof ScreenCoordinate && x == ((ScreenCoordinate) o).x && y == ((ScreenCoordinate) o).y; }
    @Override public int hashCode() { return java.util.Objects.hash(x, y); }
    @Override public String toString() { return "ScreenCoordinate(" + x + ", " + y + ")"; }
}
