// Stand-in for com.mapbox.common.TilesetDescriptor (Mapbox common): the style and zoom range a tile region covers.
package com.mapbox.common;

public class TilesetDescriptor {
    private final String styleURI;
    private final int minZoom, maxZoom;
    public TilesetDescriptor(String styleURI, int minZoom, int maxZoom) { this.styleURI = styleURI; this.minZoom = minZoom; this.maxZoom = maxZoom; }
    public String getStyleURI() { return styleURI; }
    public int getMinZoom() { return minZoom; }
    public int getMaxZoom() { return maxZoom; }
}
