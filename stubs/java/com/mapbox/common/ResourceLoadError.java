// Stand-in for com.mapbox.common.ResourceLoadError (Mapbox common).
package com.mapbox.common;

public final class ResourceLoadError {
    private final ResourceLoadErrorType type;
    private final String message;
    public ResourceLoadError(ResourceLoadErrorType type, String message) { this.type = type; this.message = message; }
    public ResourceLoadErrorType getType() { return type; }
    public String getMessage() { return message; }
    @Override public String toString() { return "ResourceLoadError(" + type + ", " + message + ")"; }
}
