// Stand-in for com.mapbox.common.ResourceLoadStatus (Mapbox common).
package com.mapbox.common;

public enum ResourceLoadStatus { AVAILABLE, NOT_FOUND, UNAUTHORIZED }
