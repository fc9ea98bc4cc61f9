// Stand-in for com.mapbox.common.NetworkRestriction (Mapbox common).
package com.mapbox.common;

public enum NetworkRestriction { NONE, DISALLOW_EXPENSIVE, DISALLOW_ALL }
