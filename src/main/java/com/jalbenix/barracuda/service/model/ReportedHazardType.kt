/*
 * Describes a hazard type: id, name, severity, an optional group, and a decay held as a Date whose
 * JSON form has only hours, minutes and seconds.
 */
package com.jalbenix.barracuda.service.model

import com.fasterxml.jackson.annotation.JsonFormat
import java.util.Date

/**
 * ReportedHazardType used to set params for the ReportedHazard.
 */
class ReportedHazardType @JvmOverloads constructor(
    var htypeid: String = "00000000-0000-0000-0000-000000000000",
    var name: String = "",
    @field:JsonFormat(pattern="HH:mm:ss")
    var decay: Date = Date(),
    var severity: Double = 0.0,
    var group: ReportedHazardGroup? = null
) {
    /**
     * The nullable group prints as [null] when unset. decay prints as a full Date.toString, not in
     * its time-only pattern.
     */
    override fun toString(): String {
        return "id: $htypeid, name: $name, group: [$group], severity: $severity, decay: $decay"
    }
}
