// Stand-in for com.mapbox.common.TileRegionErrorType (Mapbox common).
package com.mapbox.common;

public enum TileRegionErrorType { CANCELED, DOES_NOT_EXIST, TILE_COUNT_EXCEEDED, DISK_FULL, OTHER }
