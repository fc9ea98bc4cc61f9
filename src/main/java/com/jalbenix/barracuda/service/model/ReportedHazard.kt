/*
 * A mutable record of one reported hazard: who reported it, where, when, its type, and vehicle
 * heading data. Every constructor parameter has a default, and @JvmOverloads also gives Java
 * callers the shorter constructors. Jackson reads and writes both dates as text in the
 * year-month-day hour:minute:second pattern.
 */
package com.jalbenix.barracuda.service.model

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * Hazard model class holding a reported hazard's location, type, timing and vehicle data.
 */
class ReportedHazard @JvmOverloads constructor(
    var hid: String = "00000000-0000-0000-0000-000000000000",
    var username: String = "",
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    @field:JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    var tstamp: Date = Date(),
    var htype: ReportedHazardType? = null,
    var description: String = "",
    @field:JsonFormat(pattern="yyyy-MM-dd HH:mm:ss")
    var recency: Date = Date(),
    var vehicle: Int = 0,
    var heading: Double = 0.0,
    var direction: Int = 0
) {

    /**
     * The nullable htype prints as [null] when unset. tstamp and recency print through
     * Date.toString, not in their JSON pattern.
     */
    override fun toString(): String {
        return "hid: $hid, name: $username, coord: ($lat, $lon), htype: [$htype] , description: $description, " +
                "vehicle: $vehicle, heading: $heading, direction: $direction, tstamp: $tstamp, recency: $recency"
    }
}
