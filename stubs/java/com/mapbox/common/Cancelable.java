// Stand-in for com.mapbox.common.Cancelable (Mapbox common).
package com.mapbox.common;

public interface Cancelable { void cancel(); }
