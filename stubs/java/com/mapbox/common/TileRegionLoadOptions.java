// Stand-in for com.mapbox.common.TileRegionLoadOptions (Mapbox common).
package com.mapbox.common;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Geometry;
import java.util.List;

public final class TileRegionLoadOptions {
    private final Geometry geometry;
    private final List<TilesetDescriptor> descriptors;
    private final Value metadata;
    private final boolean acceptExpired;
    private final NetworkRestriction networkRestriction;

    private TileRegionLoadOptions(Builder b) {
        geometry = b.geometry; descriptors = b.descriptors; metadata = b.metadata; acceptExpired = b.acceptExpired; networkRestriction = b.networkRestriction;
    }
    public Geometry getGeometry() { return geometry; }
    public List<TilesetDescriptor> getDescriptors() { return descriptors; }
    public Value getMetadata() { return metadata; }
    public boolean getAcceptExpired() { return acceptExpired; }
    public NetworkRestriction getNetworkRestriction() { return networkRestriction; }

    public static final class Builder {
        private Geometry geometry;
        private List<TilesetDescriptor> descriptors;
        private Value metadata;
        private boolean acceptExpired;
        private NetworkRestriction networkRestriction = NetworkRestriction.NONE;
        public Builder geometry(Geometry g) { geometry = g; return this; }
        public Builder descriptors(List<TilesetDescriptor> d) { descriptors = d; return this; }
        public Builder metadata(Value m) { metadata = m; return this; }
        public Builder acceptExpired(boolean a) { acceptExpired = a; return this; }
        public Builder networkRestriction(NetworkRestriction n) { networkRestriction = n; return this; }
        public Builder averageBytesPerSecond(Integer ignored) { return this; }
        public TileRegionLoadOptions build() { return new TileRegionLoadOptions(this); }
    }
}
