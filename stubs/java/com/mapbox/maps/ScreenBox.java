// Stand-in for com.mapbox.maps.ScreenBox (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class ScreenBox {
    private final ScreenCoordinate min, max;
    public ScreenBox(ScreenCoordinate min, ScreenCoordinate max) { this.min = min; this.max = max; }
    public ScreenCoordinate getMin() { return min; }
    public ScreenCoordinate getMax() { return max; }
}
