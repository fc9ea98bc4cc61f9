// Stand-in for com.mapbox.maps.CameraBoundsOptions (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class CameraBoundsOptions {
    final CoordinateBounds bounds; final Double maxZoom, minZoom, maxPitch, minPitch;
    private CameraBoundsOptions(Builder b) { bounds = b.bounds; maxZoom = b.maxZoom; minZoom = b.minZoom; maxPitch = b.maxPitch; minPitch = b.minPitch; }
    public CoordinateBounds getBounds() { return bounds; }
    public Double getMaxZoom() { return maxZoom; }
    public Double getMinZoom() { return minZoom; }
    public Double getMaxPitch() { return maxPitch; }
    public Double getMinPitch() { return minPitch; }
    public static final class Builder {
        private CoordinateBounds bounds; private Double maxZoom, minZoom, maxPitch, minPitch;
        public Builder bounds(CoordinateBounds v) { bounds = v; return this; }
        public Builder maxZoom(Double v) { maxZoom = v; return this; }
        public Builder minZoom(Double v) { minZoom = v; return this; }
        public Builder maxPitch(Double v) { maxPitch = v; return this; }
        public Builder minPitch(Double v) { minPitch = v; return this; }
        public CameraBoundsOptions build() { return new CameraBoundsOptions(this); }
    }
}
