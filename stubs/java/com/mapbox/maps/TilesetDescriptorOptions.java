// Stand-in for com.mapbox.maps.TilesetDescriptorOptions (Mapbox Maps SDK v10).
package com.mapbox.maps;

import java.util.List;

public final class TilesetDescriptorOptions {
    private final String styleURI; private final byte minZoom, maxZoom; private final float pixelRatio; private final List<String> tilesets;
    private TilesetDescriptorOptions(Builder b) { styleURI = b.styleURI; minZoom = b.minZoom; maxZoom = b.maxZoom; pixelRatio = b.pixelRatio; tilesets = b.tilesets; }
    public String getStyleURI() { return styleURI; }
    public byte getMinZoom() { return minZoom; }
    public byte getMaxZoom() { return maxZoom; }
    public float getPixelRatio() { return pixelRatio; }
    public List<String> getTilesets() { return tilesets; }
    public static final class Builder {
        private String styleURI; private byte minZoom = 0, maxZoom = 16; private float pixelRatio = 1f; private List<String> tilesets;
        public Builder styleURI(String v) { styleURI = v; return this; }
        public Builder minZoom(byte v) { minZoom = v; return this; }
        public Builder maxZoom(byte v) { maxZoom = v; return this; }
        public Builder pixelRatio(float v) { pixelRatio = v; return this; }
        public Builder tilesets(List<String> v) { tilesets = v; return this; }
        public TilesetDescriptorOptions build() { return new TilesetDescriptorOptions(this); }
    }
}
