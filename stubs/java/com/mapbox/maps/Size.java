// Stand-in for com.mapbox.maps.Size (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class Size {
    private final float width, height;
    public Size(float width, float height) { this.width = width; this.height = height; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    @Override public String toString() { return "Size(" + width + ", " + height + ")"; }
}
