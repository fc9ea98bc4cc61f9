// Stand-in for com.mapbox.maps.RenderedQueryGeometry (Mapbox Maps SDK v10): a screen box, a point or a list of points.
package com.mapbox.maps;

import java.util.List;

public final class RenderedQueryGeometry {
    private final Object value;
    private RenderedQueryGeometry(Object value) { this.value = value; }
    public static RenderedQueryGeometry valueOf(ScreenBox box) { return new RenderedQueryGeometry(box); }
    public static RenderedQueryGeometry valueOf(ScreenCoordinate point) { return new RenderedQueryGeometry(point); }
    public static RenderedQueryGeometry valueOf(List<ScreenCoordinate> shape) { return new RenderedQueryGeometry(shape); }
    public boolean isScreenBox() { return value instanceof ScreenBox; }
    public boolean isScreenCoordinate() { return value instanceof ScreenCoordinate; }
    public boolean isShape() { return value instanceof List; }
    public ScreenBox getScreenBox() { return (ScreenBox) value; }
    public ScreenCoordinate getScreenCoordinate() { return (ScreenCoordinate) value; }
    @SuppressWarnings("unchecked") public List<ScreenCoordinate> getShape() { return (List<ScreenCoordinate>) value; }
}
