/*
 * Common contract for points that expose a latitude and a longitude as doubles.
 */
package com.cyvono.rever.data.model;

public interface BaseRidePoint {
    double getLng();
    double getLat();
}
