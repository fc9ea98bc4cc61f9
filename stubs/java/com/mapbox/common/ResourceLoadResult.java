// Stand-in for com.mapbox.common.ResourceLoadResult (Mapbox common): the bytes of a loaded resource.
package com.mapbox.common;

public final class ResourceLoadResult {
    private final byte[] data;
    private final ResourceLoadStatus status;
    private final String contentType;
    public ResourceLoadResult(byte[] data, ResourceLoadStatus status, String contentType) { this.data = data; this.status = status; this.contentType = contentType; }
    public byte[] getData() { return data; }
    public ResourceLoadStatus getStatus() { return status; }
    public String getContentType() { return contentType; }
    public long getTotalBytes() { return data == null ? 0 : data.length; }
}
