// Stand-in for com.mapbox.common.TileRegionLoadProgress (Mapbox common).
package com.mapbox.common;

public final class TileRegionLoadProgress {
    private final long completedResourceCount, completedResourceSize, erroredResourceCount, requiredResourceCount, loadedResourceCount, loadedResourceSize;
    public TileRegionLoadProgress(long completedResourceCount, long completedResourceSize, long erroredResourceCount,
                                  long requiredResourceCount, long loadedResourceCount, long loadedResourceSize) {
        this.completedResourceCount = completedResourceCount; this.completedResourceSize = completedResourceSize;
        this.erroredResourceCount = erroredResourceCount; this.requiredResourceCount = requiredResourceCount;
        this.loadedResourceCount = loadedResourceCount; this.loadedResourceSize = loadedResourceSize;
    }
    public long getCompletedResourceCount() { return completedResourceCount; }
    public long getCompletedResourceSize() { return completedResourceSize; }
    public long getErroredResourceCount() { return erroredResourceCount; }
    public long getRequiredResourceCount() { return requiredResourceCount; }
    public long getLoadedResourceCount() { return loadedResourceCount; }
    public long getLoadedResourceSize() { return loadedResourceSize; }
}
