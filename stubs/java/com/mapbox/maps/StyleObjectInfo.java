// Stand-in for com.mapbox.maps.StyleObjectInfo (Mapbox Maps SDK v10): id and type of a style layer or source.
package com.mapbox.maps;

public final class StyleObjectInfo {
    private final String id, type;
    public StyleObjectInfo(String id, String type) { this.id = id; this.type = type; }
    public String getId() { return id; }
    public String getType() { return type; }
    @Override public String toString() { return "StyleObjectInfo(" + id + ", " + type + ")"; }
}
