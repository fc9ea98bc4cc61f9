// Stand-in for com.mapbox.maps.LayerPosition (Mapbox Maps SDK v10): above a layer, below a layer, or at an index.
package com.mapbox.maps;

public final class LayerPosition {
    private final String above, below; private final Integer at;
    public LayerPosition(String above, String below, Integer at) { this.above = above; this.below = below; this.at = at; }
    public String getAbove() { return above; }
    public String getBelow() { return below; }
    public Integer getAt() { return at; }
}
