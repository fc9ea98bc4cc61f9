/*
 * Pairs a Ride with a RemoteRide in one value.
 */
package com.cyvono.rever.data.model

data class RideDetails(val ride: Ride, val remoteRide: RemoteRide)
