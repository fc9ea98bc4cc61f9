// Stand-in for com.mapbox.maps.StylePackErrorType (Mapbox Maps SDK v10).
package com.mapbox.maps;

public enum StylePackErrorType { CANCELED, DOES_NOT_EXIST, DISK_FULL, OTHER }
