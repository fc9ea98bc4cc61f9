// Stand-in for com.mapbox.maps.StylePack (Mapbox Maps SDK v10).
package com.mapbox.maps;

import java.util.Date;

public final class StylePack {
    private final String styleURI; private final GlyphsRasterizationMode mode;
    private final long requiredResourceCount, completedResourceCount, completedResourceSize; private final Date expires;
    public StylePack(String styleURI, GlyphsRasterizationMode mode, long required, long completed, long size, Date expires) {
        this.styleURI = styleURI; this.mode = mode; requiredResourceCount = required; completedResourceCount = completed; completedResourceSize = size; this.expires = expires;
    }
    public String getStyleURI() { return styleURI; }
    public GlyphsRasterizationMode getGlyphsRasterizationMode() { return mode; }
    public long getRequiredResourceCount() { return requiredResourceCount; }
    public long getCompletedResourceCount() { return completedResourceCount; }
    public long getCompletedResourceSize() { return completedResourceSize; }
    public Date getExpires() { return expires; }
}
