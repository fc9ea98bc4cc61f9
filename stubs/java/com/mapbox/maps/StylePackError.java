// Stand-in for com.mapbox.maps.StylePackError (Mapbox Maps SDK v10).
package com.mapbox.maps;

public final class StylePackError {
    private final StylePackErrorType type; private final String message;
    public StylePackError(StylePackErrorType type, String message) { this.type = type; this.message = message; }
    public StylePackErrorType getType() { return type; }
    public String getMessage() { return message; }
    @Override public String toString() { return "StylePackError(" + type + ", " + message + ")"; }
}
