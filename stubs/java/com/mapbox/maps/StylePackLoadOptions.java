// Stand-in for com.mapbox.maps.StylePackLoadOptions (Mapbox Maps SDK v10).
package com.mapbox.maps;

import com.mapbox.bindgen.Value;

public final class StylePackLoadOptions {
    private final GlyphsRasterizationMode mode; private final Value metadata; private final boolean acceptExpired;
    private StylePackLoadOptions(Builder b) { mode = b.mode; metadata = b.metadata; acceptExpired = b.acceptExpired; }
    public GlyphsRasterizationMode getGlyphsRasterizationMode() { return mode; }
    public Value getMetadata() { return metadata; }
    public boolean getAcceptExpired() { return acceptExpired; }
    public static final class Builder {
        private GlyphsRasterizationMode mode = GlyphsRasterizationMode.IDEOGRAPHS_RASTERIZED_LOCALLY; private Value metadata; private boolean acceptExpired;
        public Builder glyphsRasterizationMode(GlyphsRasterizationMode v) { mode = v; return this; }
        public Builder metadata(Value v) { metadata = v; return this; }
        public Builder acceptExpired(boolean v) { acceptExpired = v; return this; }
        public StylePackLoadOptions build() { return new StylePackLoadOptions(this); }
    }
}
