package com.jalbenix.barracuda.service.model

/**
 * Hazard Alert Class: a reported hazard paired with its distance.
 */
class HazardAlert(val hazard: ReportedHazard, val distance: Double) {
    /**
     * Distance comes first, e.g. "12.5 | hid: ..., name: ...".
     */
    override fun toString(): String {
        return "$distance | $hazard"
    }
}
