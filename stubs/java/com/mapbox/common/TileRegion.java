// Stand-in for com.mapbox.common.TileRegion (Mapbox common).
package com.mapbox.common;

import java.util.Date;

public final class TileRegion {
    private final String id;
    private final long requiredResourceCount, completedResourceCount, completedResourceSize;
    private final Date expires;
    public TileRegion(String id, long requiredResourceCount, long completedResourceCount, long completedResourceSize, Date expires) {
        this.id = id; this.requiredResourceCount = requiredResourceCount; this.completedResourceCount = completedResourceCount;
        this.completedResourceSize = completedResourceSize; this.expires = expires;
    }
    public String getId() { return id; }
    public long getRequiredResourceCount() { return requiredResourceCount; }
    public long getCompletedResourceCount() { return completedResourceCount; }
    public long getCompletedResourceSize() { return completedResourceSize; }
    public Date getExpires() { return expires; }
    @Override public String toString() { return "TileRegion(" + id + ", " + completedResourceCount + "/" + requiredResourceCount + ")"; }
}
