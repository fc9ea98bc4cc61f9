// Stand-in for com.mapbox.maps.StylePackLoadProgress (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class StylePackLoadProgress {
    private final long completedResourceCount, completedResourceSize, erroredResourceCount, requiredResourceCount, loadedResourceCount, loadedResourceSize;
    public StylePackLoadProgress(long completedResourceCount, long completedResourceSize, long erroredResourceCount,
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
