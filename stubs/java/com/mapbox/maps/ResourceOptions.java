// Stand-in for com.mapbox.maps.ResourceOptions (Mapbox Maps SDK v10).
package com.mapbox.maps;

import com.mapbox.common.TileStore;

public final class ResourceOptions {
    private final String accessToken; private final TileStore tileStore;
    private ResourceOptions(String accessToken, TileStore tileStore) { this.accessToken = accessToken; this.tileStore = tileStore; }
    public String getAccessToken() { return accessToken; }
    public TileStore getTileStore() { return tileStore; }
    public static final class Builder {
        private String accessToken; private TileStore tileStore;
        public Builder accessToken(String v) { accessToken = v; return this; }
        public Builder tileStore(TileStore v) { tileStore = v; return this; }
        public ResourceOptions build() { return new ResourceOptions(accessToken, tileStore); }
    }
}
