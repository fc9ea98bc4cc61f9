// Stand-in for com.mapbox.common.ResourceLoadErrorType (Mapbox common).
package com.mapbox.common;

public enum ResourceLoadErrorType { UNSATISFIED, NETWORK_ERROR, CANCELED, OTHER }
